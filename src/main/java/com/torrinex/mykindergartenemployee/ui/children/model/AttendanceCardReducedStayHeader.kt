package com.torrinex.mykindergartenemployee.ui.children.model

/**
 * Used to show header of the reduced stay card
 */
class AttendanceCardReducedStayHeader
