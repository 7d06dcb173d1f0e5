package com.tellevel.model.home.bottomMenu.home

/**
 * One entry of a market's "resultData" list. The app reads no field of it; the list is only kept
 * on HomeGameListModel as the server sends it.
 */
class ResultData
