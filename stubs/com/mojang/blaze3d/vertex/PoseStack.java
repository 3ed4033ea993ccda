// Stand-in untuk PoseStack dari Mojang.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

/**
 * Holds a single matrix with no push or pop, unlike the game's stack of poses.
 */
public class PoseStack {
    public final Matrix4f pose = new Matrix4f();

    public void m_252880_(float x, float y, float z) { pose.translate(x, y, z); }

    public void m_252781_(Quaternionf rotation) { pose.rotate(rotation); }
}
