package com.tool.calendar.data.entity

/** The calendar's knowledge entry of the day: its title and text. */
data class KnowledgeEntity(val title: String? = null, val content: String? = null)
