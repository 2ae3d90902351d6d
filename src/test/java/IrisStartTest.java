/*
 * Starts the program through its main entry point with host and alias system properties set, then
 * finds the applet in the new frame and checks the Connect popup menu it built. startMain tells
 * new frames from old ones by snapshotting Frame.getFrames before main runs. The After method
 * clears every property the test sets, so later tests start without them.
 */
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;

import org.junit.After;
import org.junit.Test;

public class IrisStartTest {

  /** Starts the program as Iris.main does and returns the applet it made. */
  static Iris startMain() {
    // This snapshot is taken before main runs, so frames left open by earlier calls are skipped
    // and each call returns its own applet.
    List<Frame> before = List.of(Frame.getFrames());
    Iris.main(new String[0]);
    for (Frame f : Frame.getFrames())
      if (!before.contains(f) && f.getComponentCount() > 0 && f.getComponent(0) instanceof Iris)
        return (Iris) f.getComponent(0);
    throw new AssertionError("no frame holding the applet");
  }

  static List<String> connectList(Iris iris) {
    List<String> texts = new ArrayList<>();
    // Only menu items are collected, so separators or other components in the popup drop out of
    // the list.
    for (Component c : iris.connectPopupMenu.getComponents())
      if (c instanceof JMenuItem)
        texts.add(((JMenuItem) c).getText());
    return texts;
  }

  @After
  public void clearProperties() {
    for (String k : new String[] {"hostname0", "alias0", "hostname1", "alias1", "useAlias"})
      System.clearProperty(k);
  }

  @Test
  public void startListsPresetHostsThenAliasesWhenAsked() {
    System.setProperty("hostname0", "radar-a");
    System.setProperty("alias0", "North");
    System.setProperty("hostname1", "radar-b");
    System.setProperty("alias1", "South");
    Iris iris = startMain();
    assertEquals(List.of("radar-a", "radar-b", "Disconnect", "Customize Server..."), connectList(iris));
    assertEquals("radar-b", iris.connectMI[1].getActionCommand());
    // centred in the window as in a browser
    assertTrue(iris.loginPan.getX() > 0 && iris.loginPan.getY() > 0);

    System.setProperty("useAlias", "true");
    Iris aliased = startMain();
    assertEquals(List.of("North", "South", "Disconnect", "Customize Server..."), connectList(aliased));
    // The shown label switches to the alias, but the action command stays the host name.
    assertEquals("radar-a", aliased.connectMI[0].getActionCommand());
  }
}
