// Stand-in for JEI's IRecipeLookup (mezz.jei:jei-api, not served here)
package mezz.jei.api.recipe;

import java.util.stream.Stream;

public interface IRecipeLookup<T> {
    IRecipeLookup<T> includeHidden();
    Stream<T> get();
}
