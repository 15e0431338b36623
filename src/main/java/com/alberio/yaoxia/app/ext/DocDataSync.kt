/*
 * Pulls incremental changes to the patient list from the remote repository and applies them to the
 * local SQLite store. syncPatients is the entry point: it clears the finish flag, reads the saved
 * server time as its cursor, and returns early when no user is logged in or there is no network.
 * The work then runs in a coroutine on the IO dispatcher while holding the file-level mutex, so
 * overlapping calls apply their batches one after another. The outcome is reported through the
 * finish or fail local broadcast, and a successful run also posts an EventBus refresh event.
 */
package com.alberio.yaoxia.app.ext

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.alberio.common.base.appContext
import com.alberio.common.ext.logI
import com.alberio.common.ext.toast
import com.alberio.yaoxia.App
import com.alberio.yaoxia.data.repository.remote.getPatientRepository
import com.alberio.yaoxia.dbUtils.PatientSqliteService
import com.alberio.yaoxia.entity.EventMessage
import com.alberio.yaoxia.utils.MyStringUtils
import com.alberio.yaoxia.utils.NetWorkUtils
import com.alberio.yaoxia.utils.SpUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import org.greenrobot.eventbus.EventBus

//患者列表下载完成回调
const val ACTION_PATIENT_DOWNLOAD_FINISH: String = "action_patient_download_finish"
/**
 * Sent only from the onFailure branch; the finish action is sent only after a run without
 * exceptions.
 */
const val ACTION_PATIENT_DOWNLOAD_FAIL: String = "action_patient_download_fail"
/**
 * Counts successful sync runs since the process started; it changes only while the mutex is held
 * and is used only in log output.
 */
var num = 0
/**
 * Shared by every call of syncPatients, so two sync bodies never touch the patient table at the
 * same time.
 */
val mutex = Mutex()
/**
 *  同步患者列表数据
 */
fun syncPatients(message: String = "") {
    // This is cleared before the early returns, so a skipped sync leaves the finish flag unset
    // until a later run succeeds.
    SpUtil.remove(appContext, "isPatientDownloadFinish")
    // The cursor is read before the coroutine waits on the mutex, so a call queued behind a
    // running one still requests changes from the older server time.
    val lastDate = SpUtil.get(appContext, "patientlist", "") as String
    // A uid of 0 is treated as not logged in.
    if (App.getInstance().getUserInfo(appContext).uid == 0) {
        //未登录则不同步
        return
    }
    if (!NetWorkUtils.isConnected(appContext)) {
        // The toast appears only when the caller passes a message; otherwise the offline case
        // returns silently.
        if (!MyStringUtils.isEmptyString(message)) {
            toast("网络异常!$message")
        }
        return
    }
    // The coroutine is not tied to the caller's lifecycle, so it keeps running after the calling
    // screen is gone.
    GlobalScope.launch {
        withContext(Dispatchers.IO) {
            mutex.withLock {
                logI(num, "num==============1========")
                // On any failure the finish flag, finish broadcast and event are skipped, the fail
                // broadcast is sent and the cursor is not moved, so the next call asks for the same range.
                runCatching {
                    // await suspends until the request completes, and a thrown error skips
                    // everything below and lands in onFailure.
                    val list = getPatientRepository().getPatientListINCRV5117(lastDate).await()
                    val pat = PatientSqliteService(appContext)
                    val addPatient = ArrayList<Array<Any?>>()
                    if (list != null) {
                        if (list.incr.size > 0) {
                            // Queried once per batch, and only its size is used, to tell an empty
                            // local table from a populated one.
                            val patientInfo = pat.queryAllPatient()
                            for (i in list.incr.indices) {
                                val patient = list.incr[i]

                                if (patientInfo.size > 0) {
                                    val queryPid = pat.queryPid(list.incr[i].pid)
                                    if (queryPid > 0) {
                                        // A patient that is already stored has its old row read
                                        // for its state and then deleted, so the batch insert
                                        // below re-adds it with the new fields but keeps the local
                                        // state; if no record comes back, state resets to 0.
                                        val patient1 = pat.queryInfoByPatient(list.incr[i].pid)
                                        pat.deleteByid(list.incr[i].pid)
                                        if (patient1 != null) {
                                            patient.state = patient1.state
                                        } else {
                                            patient.state = 0
                                        }
                                    } else {
                                        // A patient not yet stored gets state 1 and raises the
                                        // isShowNew flag; with an empty local table, every
                                        // incoming patient takes this path.
                                        SpUtil.put(App.getInstance(), "isShowNew", 1)
                                        patient.state = 1
                                    }
                                } else {
                                    SpUtil.put(App.getInstance(), "isShowNew", 1)
                                    patient.state = 1
                                }

                                // Values are positional, so their order must match the column
                                // order addPatient2 expects; adding or moving a field here needs
                                // the same change there.
                                addPatient.add(
                                    arrayOf(
                                        patient.pid,
                                        patient.doctor_uid,
                                        patient.nickname,
                                        patient.realname,
                                        patient.gender,
                                        patient.bday,
                                        patient.mobile,
                                        patient.create_time,
                                        patient.patient_uid,
                                        patient.avatar,
                                        patient.group_id,
                                        patient.group_name,
                                        patient.rp_count,
                                        patient.consul_count,
                                        patient.is_temp,
                                        patient.is_bind_wx,
                                        patient.last_action_time,
                                        patient.last_action,
                                        patient.tag,
                                        patient.state,
                                        patient.proctype_id,
                                        patient.provider_id,
                                        patient.age,
                                        patient.pid2,
                                        patient.imTid,
                                        patient.moonsAge,
                                        patient.blackstate,
                                        patient.consultFree,
                                        patient.pullBlackTime,
                                        patient.quizTime,
                                        patient.replyTime,
                                        patient.rpTime,
                                        patient.consultType,
                                        patient.consultEndTime,
                                        patient.consultBeginTime,
                                        patient.consultTypeNew,
                                        patient.reception_end_time,
                                        patient.consult_end_time,
                                        patient.gift_coupons
                                    )
                                )
                            }
                            // All rows are written in one call after the loop, and only then does
                            // the cursor move to server_curr_time.
                            pat.addPatient2(addPatient)
                            SpUtil.put(appContext, "patientlist", list.server_curr_time)
                        }

                        if (list.del.size > 0) {
                            for (i in list.del.indices) {
                                // Each del entry is cast to Int; an entry of any other type
                                // throws, which sends the run to the failure branch.
                                pat.deleteByid(list.del[i] as Int)
                            }
                            // The cursor also moves when only deletions arrive; if both lists are
                            // empty it stays put, so the next call asks from the same time.
                            SpUtil.put(appContext, "patientlist", list.server_curr_time)
                        }
                        logI("患者列表全部下载完成")
                    }
                    // This is reached even when the response is null or has no changes, so the
                    // finish signals fire whenever no exception occurred.
                    SpUtil.put(appContext, "isPatientDownloadFinish", true)
                    LocalBroadcastManager.getInstance(appContext)
                        .sendBroadcast(Intent(ACTION_PATIENT_DOWNLOAD_FINISH))
                    EventBus.getDefault().post(EventMessage(EventMessage.Type.REFRESH_CHAT_LIST))
                    num++
                    logI(num, "num==============2========")
                }.onFailure {
                    logI("患者列表下载失败: ${it.message}")
                    LocalBroadcastManager.getInstance(appContext)
                        .sendBroadcast(Intent(ACTION_PATIENT_DOWNLOAD_FAIL))
                }
            }
        }


    }
}
