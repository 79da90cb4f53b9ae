/*
 * Drives a Gui window through its Swing components, always on the event dispatch thread. create
 * builds the window and picks its two text fields by their order in the content pane. type sets a
 * field's text and fires focus-lost so the field's listeners take the new value. click presses a
 * button found by its label, and the assertions then read the output area.
 */
package mathClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

public class GuiTest {
	
	private Gui gui;
	private JTextField bound;
	private JTextField exponent;
	
	@Before
	public void create() throws Throwable {
		
		onEdt(() -> gui = new Gui());
		JTextField[] fields = Arrays.stream(gui.getContentPane().getComponents())
				.filter(JTextField.class::isInstance).toArray(JTextField[]::new);
		// The first text field in content-pane order is taken as the bound and the second as the
		// exponent, so reordering the components breaks every test.
		bound = fields[0];
		exponent = fields[1];
		
	}
	
	@Test
	public void mainOpensTheWindowWithTitleAndIcon() throws Throwable {
		
		Gui.main(new String[0]);
		// The empty task returns only after events queued earlier on the dispatch thread have run.
		onEdt(() -> {});
		Frame shown = Arrays.stream(Frame.getFrames()).filter(Frame::isShowing).findFirst().get();
		assertEquals("potence \u0161tevil", shown.getTitle());
		assertNotNull(shown.getIconImage());
		
	}
	
	@Test
	public void runListsPowersFromZeroToTheBound() throws Throwable {
		
		type(bound, "4");
		type(exponent, "3");
		click("za\u017eeni");
		assertEquals("0^3 = 0 \n1^3 = 1 \n2^3 = 8 \n3^3 = 27 \n4^3 = 64 \n", gui.output.getText());
		
	}
	
	@Test
	public void clearEmptiesTheOutputAndSetsTheExponentBackToTwo() throws Throwable {
		
		type(bound, "2");
		type(exponent, "3");
		click("za\u017eeni");
		click("C");
		assertEquals("", gui.output.getText());
		assertEquals("2", exponent.getText());
		click("za\u017eeni");
		assertEquals("0^2 = 0 \n1^2 = 1 \n2^2 = 4 \n", gui.output.getText());
		
	}
	
	@Test
	public void badBoundKeepsTheLastAndEachRunStartsAgainFromZero() throws Throwable {
		
		type(bound, "1");
		click("za\u017eeni");
		// The focus listener rejects non-numeric text, so the bound stays 1 and the next run
		// prints only 0^2 and 1^2.
		assertThrows(NumberFormatException.class, () -> type(bound, "dva"));
		click("za\u017eeni");
		assertEquals("0^2 = 0 \n1^2 = 1 \n", gui.output.getText());
		
	}
	
	private void type(JTextField field, String text) throws Throwable {
		
		onEdt(() -> {
			field.setText(text);
			for (FocusListener listener : field.getFocusListeners()) {
				// Calling focusLost directly works without any component actually holding focus.
				listener.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
			}
		});
		
	}
	
	private void click(String text) throws Throwable {
		
		onEdt(Arrays.stream(gui.getContentPane().getComponents()).filter(JButton.class::isInstance)
				.map(JButton.class::cast).filter(button -> button.getText().equals(text)).findFirst().get()::doClick);
		
	}
	
	private static void onEdt(Runnable task) throws Throwable {
		
		try {
			EventQueue.invokeAndWait(task);
		} catch (InvocationTargetException e) {
			// Rethrows the task's own exception, so assertThrows sees the NumberFormatException
			// rather than its wrapper.
			throw e.getCause();
		}
		
	}
}
