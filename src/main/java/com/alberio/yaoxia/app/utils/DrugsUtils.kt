/*
 * Stateless checks on product type ids, dose and weight values that decide whether an mname is
 * needed and whether a dose falls outside its allowed range.
 */
package com.alberio.yaoxia.app.utils

import com.alberio.yaoxia.entity.Providers
import java.math.BigDecimal

object DrugsUtils {

    fun checkNeedMNameByProvider(mProviders: Providers?): Boolean {
        mProviders ?: return false
        return mProviders.show_mname == 1
    }

    fun checkNeedMNameByOldProType(oldProType:Int): Boolean {
        // True for 0, 1, 3, 10, 11 and any negative value; 2 and every other value give false.
        return oldProType < 2 || oldProType == 3 || oldProType == 10 || oldProType == 11
    }

    /**
     * Only type ids 1, 2 and 3 are range-checked, so type 5 with dose 100 returns false.
     */
    fun isDoseException(proTypeId: Int, dose: BigDecimal?): Boolean {
        if (!isYp(proTypeId) && !isKlj(proTypeId)) {
            return false
        }

        return isDoseException(dose)
    }


    private fun isDoseException(dose: BigDecimal?): Boolean {
        if (null == dose)
            return false
        // compareTo ignores scale, so a zero of any scale is skipped here.
        if (dose.compareTo(BigDecimal.ZERO) == 0) {
            return false
        }

        // Values from 2 to 60 inclusive pass: 1.5 and 61 are exceptions, while 2.00 and 60 are
        // not, because comparison ignores scale.
        return dose < BigDecimal.valueOf(2) || dose > BigDecimal.valueOf(60)
    }

    fun getMaxWeight(maxWeight: BigDecimal?): BigDecimal {
        // A null value falls back to 900.
        return maxWeight ?: BigDecimal.valueOf(900)
    }




    fun checkUnitOfWeight(unit: String?): Boolean {
        // A null or empty unit is accepted.
        return unit.isNullOrEmpty() || unit == "克" || unit == "g"
    }

    fun isYp(proTypeId: Int): Boolean {
        return proTypeId == 1 || proTypeId == 2
    }

    fun isKlj(proTypeId: Int): Boolean = proTypeId == 3

    fun isKljProvider(proTypeId: Int): Boolean {
        return proTypeId == 3
    }


}
