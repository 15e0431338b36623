/*
 * Holds one clinic appointment as a data class of mutable properties covering clinic, doctor,
 * patient, schedule, price and state.
 */
package com.alberio.yaoxia.data.response

import java.math.BigDecimal

/**
 * Every property is non-null with no default, so each must be given at construction; price is a
 * BigDecimal, which keeps decimal amounts exact.
 */
data class ClinicApptInfo(
    var clinicAddress: String,
    var clinicName: String,
    var createTime: String,
    var date: String,
    var doctorUid: Int,
    var endTime: String,
    var id: Int,
    var osn: String,
    var patientAge: Int,
    var patientAvatar: String,
    var patientGender: Int,
    var patientMobile: String,
    var patientMoonsAge: Int,
    var patientName: String,
    var nickName: String,
    var patientUid: Int,
    var price: BigDecimal,
    var startTime: String,
    var state: Int,
    var stateDesc: String,
    var time: String,
    var pid2: Int,
    var imTid: String,
)
