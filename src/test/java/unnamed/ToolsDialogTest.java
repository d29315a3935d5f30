/*
 * Exercises ASToolsDialog through its private lists and buttons, which are reached by reflection.
 * Each test starts from a config holding pickaxeAlways 1, 4 and shovelNever 3, so jList3 starts as
 * [1, 4] and jList7 as [3]. Both windows are built on the event thread and disposed after each
 * test. add runs a whole entry round: it opens the modal ASEnterValueDialog through addID, waits
 * from the test thread until it shows, then types and presses OK, or Cancel when the text was
 * refused. Lists are read back as int arrays through defaultListModelToIntArray.
 */
package unnamed;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JList;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The tool override editor opened from the options frame, under Xvfb. */
public class ToolsDialogTest
{
	/**
	 * Index i here matches the i-th list name in the OK test. The first five lists get 100 to 104
	 * and the next five 105 to 109, so pickaxeAlways, at index 2, must end with 102.
	 */
	private static final String[] ALWAYS = {"shovelAlways", "axeAlways", "pickaxeAlways", "swordAlways", "shearsAlways"};
	private static final String[] NEVER = {"shovelNever", "axeNever", "pickaxeNever", "swordNever", "shearsNever"};

	private an config;
	private ASOptionsFrame frame;
	private ASToolsDialog dialog;

	@Before
	public void open() throws Exception
	{
		config = new an();
		config.l("toolOverrides").l("toolAlways").a("pickaxeAlways", new int[] {1, 4});
		config.l("toolOverrides").l("toolNever").a("shovelNever", new int[] {3});
		EventQueue.invokeAndWait(new Runnable()
		{
			@Override
			public void run()
			{
				frame = new ASOptionsFrame(config);
				dialog = new ASToolsDialog(frame);
			}
		});
	}

	@After
	public void close() throws Exception
	{
		dialog.dispose();
		frame.dispose();
	}

	private Object field(String name) throws Exception
	{
		java.lang.reflect.Field field = ASToolsDialog.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(dialog);
	}

	private int[] list(String name) throws Exception
	{
		return ASToolsDialog.defaultListModelToIntArray(((JList)field(name)).getModel());
	}

	/**
	 * Depth-first over nested containers, returning the first match. A null text accepts any
	 * component of the type. A non-null text is only compared on buttons.
	 */
	private <T> T find(Container container, Class<T> type, String text)
	{
		for(Component component : container.getComponents())
		{
			if(type.isInstance(component) && (text == null || text.equals(((AbstractButton)component).getText())))
			{
				return type.cast(component);
			}

			T found = component instanceof Container ? find((Container)component, type, text) : null;

			if(found != null)
			{
				return found;
			}
		}

		return null;
	}

	/** Presses Add for the list, types the text and presses OK; a refused text is then cancelled. */
	private void add(String listName, final String text) throws Exception
	{
		final JList list = (JList)field(listName);
		// invokeLater, so the test thread stays free to find and close the modal dialog. Waiting
		// on the call would block while the dialog is open.
		EventQueue.invokeLater(new Runnable()
		{
			@Override
			public void run()
			{
				dialog.addID(list);
			}
		});
		ASEnterValueDialog entry = null;

		// Polls every 20 ms with no time limit, until an ASEnterValueDialog is showing.
		while(entry == null)
		{
			Thread.sleep(20);

			for(Window window : Window.getWindows())
			{
				if(window instanceof ASEnterValueDialog && window.isShowing())
				{
					entry = (ASEnterValueDialog)window;
				}
			}
		}

		final ASEnterValueDialog shown = entry;
		EventQueue.invokeAndWait(new Runnable()
		{
			@Override
			public void run()
			{
				find(shown, JTextField.class, null).setText(text);
				find(shown, AbstractButton.class, "OK").doClick();

				// A refused text leaves the dialog open, because finish returns before dispose.
				// Cancel closes it without running the finish action.
				if(shown.isDisplayable())
				{
					find(shown, AbstractButton.class, "Cancel").doClick();
				}
			}
		});
		// An empty task queued behind the dialog's closing, so the list update has run before the
		// caller reads the list.
		EventQueue.invokeAndWait(new Runnable()
		{
			@Override
			public void run()
			{
			}
		});
	}

	private void press(final String button) throws Exception
	{
		final AbstractButton pressed = (AbstractButton)field(button);
		EventQueue.invokeAndWait(new Runnable()
		{
			@Override
			public void run()
			{
				pressed.doClick();
			}
		});
	}

	@Test
	public void addSkipsDuplicatesAndRefusesWhatIsNotAPositiveId() throws Exception
	{
		assertArrayEquals(new int[] {1, 4}, list("jList3"));
		assertArrayEquals(new int[] {3}, list("jList7"));
		add("jList3", "48");
		add("jList3", "48");
		add("jList3", "0");
		add("jList3", "-3");
		add("jList3", "stone");
		add("jList3", "");
		// The second 48 is skipped as a duplicate. 0, -3, "stone" and the empty text are all
		// refused by positiveIntChecker, so only one 48 is added.
		assertArrayEquals(new int[] {1, 4, 48}, list("jList3"));
		assertEquals(2, ((JList)field("jList3")).getSelectedIndex());
	}

	@Test
	public void removeKeepsANeighbourSelected() throws Exception
	{
		JList pickaxe = (JList)field("jList3");
		add("jList3", "48");
		pickaxe.setSelectedIndex(1);
		// Removing index 1, the 4, leaves [1, 48] with index 1, now the 48, still selected. The
		// next removal leaves [1] with index 0 selected.
		dialog.removeID(pickaxe);
		assertArrayEquals(new int[] {1, 48}, list("jList3"));
		assertEquals(1, pickaxe.getSelectedIndex());
		dialog.removeID(pickaxe);
		assertEquals(0, pickaxe.getSelectedIndex());
	}

	@Test
	public void okWritesEveryListUnderItsOwnKeyAndCancelWritesNothing() throws Exception
	{
		String[] lists = {"jList1", "jList2", "jList3", "jList5", "jList6", "jList7", "jList8", "jList10", "jList11", "jList9"};

		for(int i = 0; i < lists.length; i++)
		{
			add(lists[i], String.valueOf(100 + i));
		}

		// After jButton8 the config is unchanged: pickaxeAlways is still 1, 4 and swordNever reads
		// as empty. A new dialog then reloads that config.
		press("jButton8");
		assertArrayEquals(new int[] {1, 4}, config.l("toolOverrides").l("toolAlways").k("pickaxeAlways"));
		assertArrayEquals(new int[0], config.l("toolOverrides").l("toolNever").k("swordNever"));
		dialog = new ASToolsDialog(frame);

		for(int i = 0; i < lists.length; i++)
		{
			add(lists[i], String.valueOf(100 + i));
		}

		// After jButton7, every list's last entry sits under its own key in toolAlways or
		// toolNever.
		press("jButton7");

		for(int i = 0; i < 5; i++)
		{
			int[] always = config.l("toolOverrides").l("toolAlways").k(ALWAYS[i]);
			int[] never = config.l("toolOverrides").l("toolNever").k(NEVER[i]);
			assertEquals(ALWAYS[i], 100 + i, always[always.length - 1]);
			assertEquals(NEVER[i], 105 + i, never[never.length - 1]);
		}

		assertEquals("[1, 4, 102]", Arrays.toString(config.l("toolOverrides").l("toolAlways").k("pickaxeAlways")));
	}
}
