// Stand-in for JEI's IJeiHelpers (mezz.jei:jei-api, not served here)
package mezz.jei.api.helpers;

public interface IJeiHelpers {
    IGuiHelper getGuiHelper();
}
