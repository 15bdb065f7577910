// Stand-in for the PhotoEditor library's ViewType: the kinds of view the editor adds.
package ja.burhanrashid52.photoeditor;

/**
 * TEXT for a view added by PhotoEditor.addText, IMAGE for one added by PhotoEditor.addImage.
 */
public enum ViewType
{
    TEXT,
    IMAGE
}
