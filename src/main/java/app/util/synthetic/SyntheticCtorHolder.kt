package app.util.synthetic

/**
 * Declares an empty singleton object that has no members.
 */
object SyntheticCtorHolder
