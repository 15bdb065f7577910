// Stand-in for the PhotoEditor library's view type: the kinds of view the editor adds.
package ja.burhanrashid52.photoeditor;

/**
 * TEXT for a view added by e_2.g, IMAGE for one added by e_2.f.
 */
public enum l_2
{
    TEXT,
    IMAGE
}
