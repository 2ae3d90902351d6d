import java.awt.Toolkit;
import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.ImageIcon;

/////////////////////////////////////////////////////////////////////////
// Class Utilities
// This is a collection of Methods used by various classes.
///////////////////////////////////////////////////////////////////////////
public class Utilities {
  /////////////////////////////////////////////////////////////////////////
  // createImageIcon
  // Creates a Icon object from a image file.
  // Returns a ImageIcon or null if the file does not exist.
  ///////////////////////////////////////////////////////////////////////////
  public static ImageIcon createImageIcon(String path, String description) {

    int MAX_IMAGE_SIZE = 60000; //Largest image size that is read
    byte buf[]=new byte[MAX_IMAGE_SIZE];
    int size=0;

    // The image is read as a resource relative to the Iris class.
    InputStream resourceStream = Iris.class.getResourceAsStream(path);
    BufferedInputStream imageStream =
        resourceStream == null ? null : new BufferedInputStream(resourceStream);

    if (imageStream != null) {
      try {
        size = imageStream.read(buf);
      }
      catch (IOException ioe) {
        System.err.println("Couldn't read stream from file: " + path);
      }
      try {
        imageStream.close();
      }
      catch (IOException ioe) {
        System.err.println("Can't close file " + path);
      }
      // A size of 0 or less, from end of stream or an error where size stayed 0, counts as a
      // missing image.
      if (size <= 0) {
        System.err.println("Empty file: " + path);
        return null;
      }
      // The whole 60000-byte buffer is passed in, not only the bytes that were read.
      return new ImageIcon(Toolkit.getDefaultToolkit().createImage(buf),
                           description);
    }
    else {
      System.err.println("Couldn't find file: " + path);
      return null;
    }
  }
}
