// Stand-in for Minecraft's SoundEvents: only what Courier plays.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_34375 = class_3414.method_47908(class_2960.parse("item.bundle.drop_contents"));
    public static final class_3414 field_34376 = class_3414.method_47908(class_2960.parse("item.bundle.insert"));
    public static final class_3414 field_34377 = class_3414.method_47908(class_2960.parse("item.bundle.remove_one"));
    public static final class_3414 field_60855 = class_3414.method_47908(class_2960.parse("sound_60855"));
}
