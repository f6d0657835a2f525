// Stand-in for the game's Holder (a reference to a registered value)
package net.minecraft;

public interface class_6880<T> {
    T comp_349();

    /** Holder.Reference: a value with its id. */
    final class class_6883<T> implements class_6880<T> {
        private final T value;
        private final class_2960 id;

        public class_6883(T value, class_2960 id) {
            this.value = value;
            this.id = id;
        }

        @Override
        public T comp_349() {
            return value;
        }

        @Override
        public String toString() {
            return "Reference[" + id + "]";
        }
    }
}
