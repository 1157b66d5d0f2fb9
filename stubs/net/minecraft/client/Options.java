// Stand-in for the game's options: only FOV, in the game's own range.
package net.minecraft.client;

public class Options {
    private final OptionInstance<Integer> fov = new OptionInstance<>("FOV", 70, new OptionInstance.IntRange(30, 110));

    public OptionInstance<Integer> fov() { return fov; }
}
