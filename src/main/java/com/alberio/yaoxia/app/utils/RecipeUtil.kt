/*
 * Resolves a process type id against a list of Process entries and returns the matching
 * ProcTypeBean, flagged through isHit and hitIndex, or else a not-hit fallback taken from the
 * first entry. The list overload walks entries in order and hands each one to the single-entry
 * overload. That overload either wraps an item-type entry in a new bean or searches the entry's
 * proctypes. Beans taken from proctypes are the list's own objects, so the isHit and hitIndex
 * values written to them change the caller's data.
 */
package com.alberio.yaoxia.app.utils

import com.alberio.yaoxia.entity.Process
import com.alberio.yaoxia.entity.Process.ProcTypeBean

object RecipeUtil {
    const val PROC_TYPE_MENU = "menu"
    const val PROC_TYPE_ITEM = "item"

    const val PACK_OPT_TYPE_CONST = "const"
    const val PACK_OPT_TYPE_INPUT = "input"
    const val PACK_OPT_TYPE_SELECT = "select"

    const val Pharmacy_LOCAL_PATIENT = "patient"

    const val Pharmacy_LOCAL_LBS = "lbs"

    const val Pharmacy_LOCAL_DOCTOR_CERT = "doctorCert"

    /**
     * A null list returns null, and so does an empty list, because the loop never runs and the
     * fallback needs a non-empty list.
     */
    fun getProcTypeBean(procTypeId: Int, proList: List<Process>?): ProcTypeBean? {
        proList ?: return null
        var isHit = false
        var procTypeBean: ProcTypeBean? = null
        var i = 0
        val size = proList.size
        while (i < size) {
            procTypeBean = getProcTypeBean(procTypeId, proList[i])
            if (procTypeBean?.isHit == 1) {
                isHit = true
                // hitIndex is the position in proList, not the position inside proctypes.
                procTypeBean.hitIndex = i
                break
            }
            i += 1
        }
        // No match: fall back to the first entry, marked as not hit
        if (!isHit && proList.isNotEmpty()) {
            val procBean = proList[0]
            if (PROC_TYPE_ITEM == procBean.type) {
                procTypeBean = ProcTypeBean()
                procTypeBean.id = procBean.id
                procTypeBean.name = procBean.name
                procTypeBean.show_name = procBean.name
                procTypeBean.logo_img = procBean.logo_img
                procTypeBean.isHit = 0
                procTypeBean.hitIndex = -1
            } else if (procBean.proctypes?.isNotEmpty() == true) {
                // This writes to the first proctype itself, so its flags stay changed in the
                // caller's list.
                procBean.proctypes?.get(0)?.isHit = 0
                procBean.proctypes?.get(0)?.hitIndex = -1
                procTypeBean = procBean.proctypes?.get(0)
            } else {
                // If the first entry is not an item and has no proctypes, the result is null even
                // when later entries exist.
                procTypeBean = null
            }
        }
        return procTypeBean
    }

    /**
     * For a menu entry whose proctypes have ids [5, 7] and procTypeId 7, this returns the id-7
     * bean with isHit 1; for procTypeId 9 it returns the id-5 bean with isHit 0. It never sets
     * hitIndex, and it returns null for a non-item entry whose proctypes are null or empty.
     */
    fun getProcTypeBean(procTypeId: Int, item: Process): ProcTypeBean? {
        var subItem: ProcTypeBean? = null
        var isHit = false
        if (PROC_TYPE_ITEM == item.type) {
            subItem = ProcTypeBean()
            subItem.id = item.id
            subItem.name = item.name
            subItem.show_name = item.name
            subItem.logo_img = item.logo_img
            if (procTypeId == subItem.id) {
                isHit = true
                subItem.isHit = 1
            } else {
                subItem.isHit = 0
            }
        } else if (item.proctypes?.isNotEmpty() == true) {
            var j = 0
            val size1 = item.proctypes.size
            while (j < size1) {
                subItem = item.proctypes[j]
                if (procTypeId == subItem.id) {
                    isHit = true
                    subItem.isHit = 1
                    break
                }
                j += 1
            }
            if (!isHit) {
                item.proctypes[0].isHit = 0
                subItem = item.proctypes[0]
            }
        }
        return subItem
    }


}
