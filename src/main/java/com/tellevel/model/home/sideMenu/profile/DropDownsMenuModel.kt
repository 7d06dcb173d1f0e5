package com.tellevel.model.home.sideMenu.profile

import app.bridge.DocumentType

/** One entry of the document-type drop-down. */
class DropDownsMenuModel(val documentType: DocumentType)
