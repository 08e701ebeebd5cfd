package com.torrinex.mykindergartenemployee.ui.diary.models

/**
 * The "add picture" cell that follows the attachments of a post being edited.
 */
class DiaryPostAddAttachment
