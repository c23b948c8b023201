// Stand-in for Minecraft's FlightMoveControl.
package net.minecraft;

public class class_1331 {
    /**
     * Arguments are ignored; Minecraft's FlightMoveControl uses them to steer.
     */
    public class_1331(class_1308 mob, int maxPitchChange, boolean noGravity) { }
}
