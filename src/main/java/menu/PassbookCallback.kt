package menu

/** Row callback handed to PassbookAdapter; the adapter takes it but calls nothing on it. */
interface PassbookCallback
