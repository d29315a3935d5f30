package unnamed;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.WindowConstants;

/**
 * The mod's options window. It holds the config compound that the tool override editor reads
 * and writes, and a button that opens that editor.
 */
public class ASOptionsFrame extends JFrame
{
    public final an configCompound;

    public ASOptionsFrame(an config)
    {
        super("Options");
        configCompound = config;
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        JButton toolsButton = new JButton("Tool Overrides...");
        toolsButton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent evt)
            {
                new ASToolsDialog(ASOptionsFrame.this).setVisible(true);
            }
        });
        getContentPane().add(toolsButton);
        pack();
        setSize(300, 120);
        setLocationRelativeTo(null);
    }

    /**
     * Places the child in the middle of the parent; call it after the child is packed.
     */
    public static void center(Window parent, Window child)
    {
        child.setLocation(parent.getX() + (parent.getWidth() - child.getWidth()) / 2, parent.getY() + (parent.getHeight() - child.getHeight()) / 2);
    }
}
