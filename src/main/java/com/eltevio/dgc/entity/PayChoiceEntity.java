/*
 * Describes one payment method row: a fixed icon resource, name and description, plus a canChoice
 * flag. PayChoiceAdapter reads that flag to enable or disable the row, and setIsCanChoice can
 * change it after construction.
 */
package com.eltevio.dgc.entity;

/**
 * 支付方式
 */
public class PayChoiceEntity {

    private final int icon;
    private final String name;
    private final String desc;
    private boolean canChoice;

    public PayChoiceEntity(int icon, String name, String desc, boolean canChoice) {
        this.icon = icon;
        this.name = name;
        this.desc = desc;
        this.canChoice = canChoice;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isCanChoice() {
        return canChoice;
    }

    /**
     * A change only shows on screen after the adapter redraws its rows.
     */
    public void setIsCanChoice(boolean canChoice) {
        this.canChoice = canChoice;
    }
}
