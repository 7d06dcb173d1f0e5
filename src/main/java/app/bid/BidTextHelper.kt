package app.bid

/** Text helper held by BaseGamePlayActivity; its screens call no member of it. */
class BidTextHelper
