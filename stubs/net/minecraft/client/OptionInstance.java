// Stand-in for the game's option value, kept within its allowed range.
package net.minecraft.client;

public class OptionInstance<T> {
    private final String caption;
    private IntRange values;
    private T value;

    public OptionInstance(String caption, T value, IntRange values) {
        this.caption = caption;
        this.value = value;
        this.values = values;
    }

    public T get() { return value; }

    @Override
    public String toString() { return caption; }

    public void set(T value) {
        // Here a rejected value changes nothing, while the game restores the default.
        if (values.accepts(value)) this.value = value;
    }

    public record IntRange(int min, int max) {
        boolean accepts(Object value) { return value instanceof Integer i && i >= min && i <= max; }
    }
}
