package uh

/** A step run when a dialog-driven or queued task goes on; implemented by task classes as a plain function. */
typealias DialogAction = () -> Unit
