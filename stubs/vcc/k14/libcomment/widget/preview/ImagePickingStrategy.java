// Stand-in for the comment library's link-preview image strategy, which BaseImagePickingStrategy
// implements.
package vcc.k14.libcomment.widget.preview;

public interface ImagePickingStrategy {
    int getImageQuantity();

    void setImageQuantity(int imageQuantity);
}
