package unnamed;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

/**
 * Modal dialog that asks for one value. OK hands the text to the checker: a value it accepts is
 * put in currentValue, the dialog closes and the finish action runs; a refused one is named in
 * the message line and the dialog stays open. Cancel or closing the window runs nothing.
 */
public class ASEnterValueDialog extends JDialog
{
    public Object currentValue;
    private final ASCheckValueIsValid checker;
    private Runnable finishAction;
    private final JTextField valueField = new JTextField(12);
    private final JLabel messageLabel = new JLabel("Enter a value:");

    public ASEnterValueDialog(JDialog owner, ASCheckValueIsValid checker)
    {
        super(owner, "Enter value", true);
        this.checker = checker;
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        JButton okButton = new JButton("OK");
        okButton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent evt)
            {
                finish();
            }
        });
        JButton cancelButton = new JButton("Cancel");
        cancelButton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent evt)
            {
                dispose();
            }
        });
        JPanel buttons = new JPanel();
        buttons.add(okButton);
        buttons.add(cancelButton);
        getContentPane().add(messageLabel, BorderLayout.NORTH);
        getContentPane().add(valueField, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(okButton);
        pack();
        ASOptionsFrame.center(owner, this);
    }

    public void setFinishAction(Runnable action)
    {
        finishAction = action;
    }

    private void finish()
    {
        Object value = checker.check(valueField.getText());
        if (value == null)
        {
            messageLabel.setText("Not a valid value: \"" + valueField.getText() + "\"");
            return;
        }
        currentValue = value;
        dispose();
        finishAction.run();
    }
}
