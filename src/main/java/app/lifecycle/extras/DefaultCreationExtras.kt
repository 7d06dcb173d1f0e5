package app.lifecycle.extras

/**
 * The empty [CreationExtras]: holds no entries.
 */
object DefaultCreationExtras : CreationExtras()
