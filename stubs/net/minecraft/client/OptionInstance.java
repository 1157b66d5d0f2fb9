// Stand-in for the game's option value, kept within its allowed range.
package net.minecraft.client;

public class OptionInstance<T> {
    private IntRange values;
    private T value;

    public OptionInstance(T value, IntRange values) {
        this.value = value;
        this.values = values;
    }

    public T get() { return value; }

    public void set(T value) {
        if (values.accepts(value)) this.value = value;
    }

    public record IntRange(int min, int max) {
        boolean accepts(Object value) { return value instanceof Integer i && i >= min && i <= max; }
    }
}
