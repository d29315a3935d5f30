/*
 * Stand-in for the game's client: the open screen, the clock, and a hidden GLFW window whose GL
 * context the example and the tests draw in. Not the game.
 */
package net.minecraft.client;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;

public class Minecraft
{
	public Object currentScreen;
	private static long window;

	public static long F()
	{
		return System.currentTimeMillis();
	}

	/** Opens a hidden 64x64 window under DISPLAY and makes its GL context current, once. */
	public static void startGL()
	{
		if(window != 0)
		{
			return;
		}

		if(!GLFW.glfwInit())
		{
			throw new IllegalStateException("GLFW could not start; is DISPLAY set?");
		}

		GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
		window = GLFW.glfwCreateWindow(64, 64, "stand-in", 0, 0);
		GLFW.glfwMakeContextCurrent(window);
		GL.createCapabilities();
	}
}
