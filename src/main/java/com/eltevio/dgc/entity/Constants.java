/*
 * Holds one constant, the internal version name string XQ_INNER_VER.
 */
package com.eltevio.dgc.entity;

public class Constants {

    /**
     * 内部版本名
     */
    public static final String XQ_INNER_VER = "qin_1.0";
}
