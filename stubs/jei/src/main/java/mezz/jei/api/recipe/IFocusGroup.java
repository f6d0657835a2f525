// Stand-in for JEI's IFocusGroup (mezz.jei:jei-api, not served here)
package mezz.jei.api.recipe;

/** What the viewer is looking up; the stand-in lays recipes out with no focus. */
public interface IFocusGroup {
    IFocusGroup EMPTY = new IFocusGroup() {};
}
