/*
 * Room relation result that pairs one TemplateData with every TemplateBorderItem whose parentId
 * equals its templateId.
 */
package com.mimeria.net.data

import androidx.room.Embedded
import androidx.room.Relation

data class TemplateEntity(
    @Embedded val templateData: TemplateData,
    @Relation(
        parentColumn = "templateId",
        entityColumn = "parentId"
    )
    val borderList: List<TemplateBorderItem>
)
