/*
 * Holds three int values, Num, isMachine and machineNum, each with a plain getter and setter.
 */
package com.alberio.yaoxia.entity;

public class Mechine {
    /**
     * Num starts with a capital letter, so the parameter num in setNum does not shadow it and the
     * assignment there needs no this.
     */
    private int Num;
    private int isMachine;
    private int machineNum;

    public int getIsMachine() {
        return isMachine;
    }

    public void setIsMachine(int isMachine) {
        this.isMachine = isMachine;
    }

    public int getMachineNum() {
        return machineNum;
    }

    public void setMachineNum(int machineNum) {
        this.machineNum = machineNum;
    }

    public int getNum() {
        return Num;
    }

    public void setNum(int num) {
        Num = num;
    }
}
