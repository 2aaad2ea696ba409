/*
 * Holds six public static int arrays under styleable group names, plus an empty constructor.
 */
package com.parse;

public final class R$styleable {

    public R$styleable() {
    }

    /**
     * Array lengths are 5, 2, 12, 2, 7 and 10 in declaration order. The fields are static but not
     * final, so every holder of a reference to an array sees any change made to it.
     */
    public static int[] ColorStateListItem = { 16843173, 16843551, 16844359, 2130903085, 2130903730 };
    public static int[] Capability = { 2130904015, 2130904057 };
    public static int[] GradientColor = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
    public static int[] GradientColorItem = { 16843173, 16844052 };
    public static int[] FontFamily = { 2130903530, 2130903531, 2130903532, 2130903533, 2130903534, 2130903535, 2130903536 };
    public static int[] FontFamilyFont = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130903528, 2130903537, 2130903538, 2130903539, 2130904296 };
}
