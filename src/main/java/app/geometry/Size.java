/*
 * Holds an integer width and height; only the width has a getter.
 */
package app.geometry;

public class Size {
	int width;
	int height;

	public Size(int w, int h){
		this.width = w;
		this.height = h;
	}
	
	public int getWidth() {
		return width;
	}
}
