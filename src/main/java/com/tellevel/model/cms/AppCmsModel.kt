package com.tellevel.model.cms

/** The "result" of the "app-cms" answer: the list of all CMS entries. */
class AppCmsModel : ArrayList<AppAllCMSDataModel>()
