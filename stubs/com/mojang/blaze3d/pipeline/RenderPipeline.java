// Stand-in for Minecraft 1.21.8: only what the mod uses.
package com.mojang.blaze3d.pipeline;

public class RenderPipeline {
}
