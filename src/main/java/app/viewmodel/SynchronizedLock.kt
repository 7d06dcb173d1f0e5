package app.viewmodel

/**
 * Monitor object for `synchronized(lock) { ... }` blocks.
 */
class SynchronizedLock
