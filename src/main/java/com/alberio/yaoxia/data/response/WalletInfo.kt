package com.alberio.yaoxia.data.response

import java.math.BigDecimal

/**
 * 医生钱包首页 (V2 wallet/walletInfo): the balance and one page of monthly bills.
 */
data class WalletInfo(
    var balance: BigDecimal,
    var monthInfoList: MutableList<MonthBill>
)
