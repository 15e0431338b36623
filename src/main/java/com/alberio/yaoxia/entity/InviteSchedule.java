/*
 * Carries a total bonus and three further bonus amounts as BigDecimal values, each with a plain
 * getter and setter. Nothing here computes the total from the others or checks that they add up.
 */
package com.alberio.yaoxia.entity;

import java.math.BigDecimal;

public class InviteSchedule {
    /**
     * All four amounts stay null until set, so callers doing arithmetic on them must handle null.
     * BigDecimal keeps exact decimal values instead of binary floating point.
     */
    private BigDecimal  totalBonus;
    private BigDecimal inviteUserBouns;
    private  BigDecimal inviteDoctorBouns;
    private  BigDecimal distributeBouns;

    public BigDecimal getTotalBonus() {
        return totalBonus;
    }

    public void setTotalBonus(BigDecimal totalBonus) {
        this.totalBonus = totalBonus;
    }

    public BigDecimal getInviteUserBouns() {
        return inviteUserBouns;
    }

    public void setInviteUserBouns(BigDecimal inviteUserBouns) {
        this.inviteUserBouns = inviteUserBouns;
    }

    public BigDecimal getInviteDoctorBouns() {
        return inviteDoctorBouns;
    }

    public void setInviteDoctorBouns(BigDecimal inviteDoctorBouns) {
        this.inviteDoctorBouns = inviteDoctorBouns;
    }

    public BigDecimal getDistributeBouns() {
        return distributeBouns;
    }

    public void setDistributeBouns(BigDecimal distributeBouns) {
        this.distributeBouns = distributeBouns;
    }
}
