package com.tellevel.model.support.chatBaseModel

/** The ticket model under the chat base package. */
typealias CreateTicketModel = com.tellevel.model.support.createTicket.CreateTicketModel
