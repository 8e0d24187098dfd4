// Stand-in for Minecraft's InGameOverlayRenderer (client.gui.hud.InGameOverlayRenderer): a mixin target only.
package net.minecraft;

public class class_4603 {
}
