/*
 * A modal Swing dialog for editing ten lists of integer block IDs kept under "toolOverrides" in
 * the owning ASOptionsFrame's configCompound. The lists form a "toolAlways" group and a
 * "toolNever" group, each with one list for shovel, axe, pickaxe, sword and shears. The
 * constructor builds the widgets and loads each stored int array into a DefaultListModel of
 * Integers, and paired Add ID and Remove ID buttons route to addID and removeID, which change
 * those models in place. The dialog writes to the configuration only in the OK handler, which
 * turns every model back into an int array under the key it was read from and then disposes.
 * Cancel and the window's close box dispose without writing, and the static helpers convert
 * between int arrays and list models.
 */
package unnamed;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.WindowConstants;

/**
 * Each list's key appears twice, once in the constructor's load and once in the OK handler. The
 * list-to-key pairing must match in both places or values end up under the wrong tool, and the
 * numbering is not in column order: jList10 is pickaxeNever and jList9 is shearsNever.
 */
public class ASToolsDialog extends JDialog
{
    // Various simple stuff
    public final ASOptionsFrame parent;
    
    // Constructor
    public ASToolsDialog(ASOptionsFrame parent_frame)
    {
        // The true argument makes the dialog modal, so a caller's setVisible(true) blocks until
        // dispose runs from OK, Cancel or the close box.
        super(parent_frame, true);
        
        // Place self
        parent = parent_frame;
        // This must come before the setModel calls below, because it is what creates jList1
        // through jList11; calling setModel on the still-null fields would throw
        // NullPointerException.
        initComponents();
        // Runs after initComponents, whose final pack call has already given the dialog its size.
        ASOptionsFrame.center(parent_frame, this);
        
        // Load the configuration into the lists
        jList1.setModel(intArrayToDefaultListModel(parent.configCompound.l("toolOverrides").l("toolAlways").k("shovelAlways")));
        jList2.setModel(intArrayToDefaultListModel(parent.configCompound.l("toolOverrides").l("toolAlways").k("axeAlways")));
        jList3.setModel(intArrayToDefaultListModel(parent.configCompound.l("toolOverrides").l("toolAlways").k("pickaxeAlways")));
        jList5.setModel(intArrayToDefaultListModel(parent.configCompound.l("toolOverrides").l("toolAlways").k("swordAlways")));
        jList6.setModel(intArrayToDefaultListModel(parent.configCompound.l("toolOverrides").l("toolAlways").k("shearsAlways")));
        // From here the keys come from the "toolNever" group. jList10 takes pickaxeNever and
        // jList9 takes shearsNever, the same pairing the OK handler uses when saving.
        jList7.setModel(intArrayToDefaultListModel(parent.configCompound.l("toolOverrides").l("toolNever").k("shovelNever")));
        jList8.setModel(intArrayToDefaultListModel(parent.configCompound.l("toolOverrides").l("toolNever").k("axeNever")));
        jList10.setModel(intArrayToDefaultListModel(parent.configCompound.l("toolOverrides").l("toolNever").k("pickaxeNever")));
        jList11.setModel(intArrayToDefaultListModel(parent.configCompound.l("toolOverrides").l("toolNever").k("swordNever")));
        jList9.setModel(intArrayToDefaultListModel(parent.configCompound.l("toolOverrides").l("toolNever").k("shearsNever")));
    }
    
    // Button-triggered methods
    public void addID(final JList list)
    {
        // Opens a value-entry dialog owned by this one and passes it the positive-integer checker;
        // the entered value is later read from that dialog's currentValue field.
        final ASEnterValueDialog dialog = new ASEnterValueDialog(this, ASCheckValueIsValid.positiveIntChecker);
        // The Runnable given to setFinishAction is where the entered value is applied to the list
        // passed in. Both list and dialog are final so the anonymous classes can capture them.
        dialog.setFinishAction(new Runnable()
        {
            @Override
            public void run()
            {
                // The cast relies on the list holding a DefaultListModel. That holds for every
                // list here because the constructor installs models from
                // intArrayToDefaultListModel.
                final DefaultListModel model = (DefaultListModel)list.getModel();
                // Duplicates are skipped: contains compares with equals, so a currentValue equal
                // to an element already present leaves both the list and its selection unchanged.
                if (model.contains(dialog.currentValue) == false)
                {
                    // The append and the selection change are queued on the event dispatch thread
                    // and run after the current event finishes, not inside this callback.
                    EventQueue.invokeLater(new Runnable()
                    {

                        @Override
                        public void run()
                        {
                            model.addElement(dialog.currentValue);
                            // Selects the element just appended. With three IDs already present,
                            // the new one lands at index 3, which is model.size() - 1 after the
                            // add.
                            list.setSelectedIndex(model.size() - 1);
                        }
                    });
                }
            }
        });
        // The finish action is registered before this call, so it is already in place when the
        // entry dialog is shown.
        dialog.setVisible(true);
    }
    /**
     * Removes the selected ID and moves the selection to a neighbour, so repeated Remove clicks
     * keep working down the list.
     */
    public void removeID(JList list)
    {
        DefaultListModel model = (DefaultListModel)list.getModel();
        // With nothing selected, getSelectedIndex returns -1 and the click does nothing.
        if (list.getSelectedIndex() != -1)
        {
            int index = list.getSelectedIndex();
            model.removeElementAt(index);
            // Keeps the same index when an element slid into it, otherwise selects the new last
            // element. With IDs [4, 7, 9], removing index 1 leaves [4, 9] and index 1 (the 9)
            // stays selected. Removing index 2 instead leaves size 2 and selects index 1. Removing
            // the only element gives size 0 and passes -1, which leaves no selection.
            list.setSelectedIndex((index < model.size()) ? index : model.size() - 1);
        }
    }
    
    // Various useful methods
    public static int[] defaultListModelToIntArray(ListModel listModel)
    {
        // The parameter is a ListModel so callers can pass getModel() directly, but anything other
        // than a DefaultListModel throws ClassCastException here.
        DefaultListModel model = (DefaultListModel)listModel;
        // The array has one slot per element in list order, so an empty model yields a zero-length
        // array.
        int[] ret = new int[model.size()];
        for (int i = 0; i < model.size(); i++)
        {
            // Every element must be an Integer. Any other type throws ClassCastException, and a
            // null element throws NullPointerException when intValue is called.
            ret[i] = ((Integer)model.get(i)).intValue();
        }
        return ret;
    }

    /**
     * Builds a new model with one Integer per array entry, in array order. A null array throws
     * NullPointerException from the enhanced for loop. Duplicate entries are kept as they are,
     * unlike IDs entered through addID, which skips values already present.
     */
    public static DefaultListModel intArrayToDefaultListModel(int[] array)
    {
        DefaultListModel ret = new DefaultListModel();
        for (int i : array)
        {
            ret.addElement(new Integer(i));
        }
        return ret;
    }

    /**
     * Copies by converting to an int array and back, so the result is a separate model with equal
     * values in the same order. The source model must follow the Integer-only rule of
     * defaultListModelToIntArray.
     */
    public static DefaultListModel cloneDefaultListModel(DefaultListModel model)
    {
        return intArrayToDefaultListModel(defaultListModelToIntArray(model));
    }

    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // All widgets are created first, because the property, listener and layout code below
        // refers to every one of them through its field.
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jScrollPane1 = new JScrollPane();
        jList1 = new JList<>();
        jButton1 = new JButton();
        jButton2 = new JButton();
        jButton3 = new JButton();
        jButton4 = new JButton();
        jScrollPane2 = new JScrollPane();
        jList2 = new JList<>();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jScrollPane3 = new JScrollPane();
        jList3 = new JList<>();
        jButton5 = new JButton();
        jButton6 = new JButton();
        jButton9 = new JButton();
        jButton10 = new JButton();
        jScrollPane5 = new JScrollPane();
        jList5 = new JList<>();
        jLabel6 = new JLabel();
        jLabel7 = new JLabel();
        jScrollPane6 = new JScrollPane();
        jList6 = new JList<>();
        jButton11 = new JButton();
        jButton12 = new JButton();
        jSeparator2 = new JSeparator();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        jScrollPane7 = new JScrollPane();
        jList7 = new JList<>();
        jButton13 = new JButton();
        jButton14 = new JButton();
        jLabel10 = new JLabel();
        jScrollPane8 = new JScrollPane();
        jList8 = new JList<>();
        jButton15 = new JButton();
        jButton16 = new JButton();
        jScrollPane9 = new JScrollPane();
        jList9 = new JList<>();
        jButton17 = new JButton();
        jButton18 = new JButton();
        jButton19 = new JButton();
        jButton20 = new JButton();
        jScrollPane10 = new JScrollPane();
        jList10 = new JList<>();
        jLabel11 = new JLabel();
        jButton21 = new JButton();
        jButton22 = new JButton();
        jScrollPane11 = new JScrollPane();
        jList11 = new JList<>();
        jLabel12 = new JLabel();
        jLabel13 = new JLabel();
        jSeparator1 = new JSeparator();
        jButton7 = new JButton();
        jButton8 = new JButton();

        // Closing from the title bar disposes just as Cancel does, so none of the edited models
        // are written back.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Tool Overrides");
        // The window stays at the size pack computes from the fixed sizes in the layout below.
        setResizable(false);

        // The always group fills the top row. jLabel2, jLabel3, jLabel4, jLabel6 and jLabel7 head
        // its shovel, axe, pickaxe, sword and shears columns.
        jLabel1.setText("Block IDs to always mine with:");

        jLabel2.setText("Shovel:");

        // Single selection matches removeID, which reads one selected index and removes only that
        // element; every list below is set the same way.
        jList1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jScrollPane1.setViewportView(jList1);

        jButton1.setText("Add ID");
        // Each button forwards to a jButtonNActionPerformed method, which calls addID or removeID
        // with its column's list. jButton1 and jButton2 serve jList1.
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        jButton2.setText("Remove ID");
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        // jButton3 and jButton4 serve jList2, the axe list of the always group.
        jButton3.setText("Add ID");
        jButton3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });

        jButton4.setText("Remove ID");
        jButton4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });

        jList2.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jScrollPane2.setViewportView(jList2);

        jLabel3.setText("Axe:");

        jLabel4.setText("Pickaxe:");

        jList3.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jScrollPane3.setViewportView(jList3);

        // jButton5 and jButton6 serve jList3, the pickaxe list of the always group.
        jButton5.setText("Add ID");
        jButton5.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });

        jButton6.setText("Remove ID");
        jButton6.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });

        // In the sword column the numbering is reversed: jButton10 adds and jButton9 removes, both
        // on jList5.
        jButton9.setText("Remove ID");
        jButton9.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });

        jButton10.setText("Add ID");
        jButton10.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });

        jList5.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jScrollPane5.setViewportView(jList5);

        jLabel6.setText("Sword:");

        jLabel7.setText("Shears:");

        jList6.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jScrollPane6.setViewportView(jList6);

        // jButton11 and jButton12 serve jList6, the shears list of the always group.
        jButton11.setText("Add ID");
        jButton11.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });

        jButton12.setText("Remove ID");
        jButton12.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });

        // The never group forms the second row, with jLabel9 through jLabel13 over its five
        // columns.
        jLabel8.setText("Block IDs to never mine with:");

        jLabel9.setText("Shovel:");

        jList7.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jScrollPane7.setViewportView(jList7);

        // jButton13 and jButton14 serve jList7, the shovel list of the never group.
        jButton13.setText("Add ID");
        jButton13.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });

        jButton14.setText("Remove ID");
        jButton14.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton14ActionPerformed(evt);
            }
        });

        jLabel10.setText("Axe:");

        jList8.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jScrollPane8.setViewportView(jList8);

        // jButton15 and jButton16 serve jList8, the axe list of the never group.
        jButton15.setText("Add ID");
        jButton15.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton15ActionPerformed(evt);
            }
        });

        jButton16.setText("Remove ID");
        jButton16.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton16ActionPerformed(evt);
            }
        });

        // jList9 sits in the last column under jLabel13 (Shears), even though its number comes
        // before jList10 and jList11.
        jList9.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jScrollPane9.setViewportView(jList9);

        // jButton18 adds to jList9 and jButton17 removes from it.
        jButton17.setText("Remove ID");
        jButton17.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });

        jButton18.setText("Add ID");
        jButton18.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton18ActionPerformed(evt);
            }
        });

        jButton19.setText("Remove ID");
        jButton19.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton19ActionPerformed(evt);
            }
        });

        // jButton20 adds to and jButton19 removes from jList10, the pickaxe column of the never
        // group.
        jButton20.setText("Add ID");
        jButton20.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton20ActionPerformed(evt);
            }
        });

        jList10.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jScrollPane10.setViewportView(jList10);

        jLabel11.setText("Pickaxe:");

        jButton21.setText("Remove ID");
        jButton21.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton21ActionPerformed(evt);
            }
        });

        // jButton22 adds to and jButton21 removes from jList11, the sword column of the never
        // group.
        jButton22.setText("Add ID");
        jButton22.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton22ActionPerformed(evt);
            }
        });

        jList11.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jScrollPane11.setViewportView(jList11);

        jLabel12.setText("Sword:");

        jLabel13.setText("Shears:");

        // OK is the only path that writes the lists back into the configuration.
        jButton7.setText("OK");
        jButton7.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });

        // Cancel disposes without writing, which discards every Add and Remove made since the
        // dialog opened.
        jButton8.setText("Cancel");
        jButton8.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });

        // GroupLayout needs every component placed in both the horizontal and the vertical group.
        // A widget added to only one of them makes layout fail with an exception, so any new
        // widget must be added to both below.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally, each row is a sequence of five column groups joined by related gaps. The
        // non-resizable parallel groups (false) size each column to its widest member, and scroll
        // panes with a minimum of 0 and stretchable buttons fill that width. jButton11, jButton18,
        // jButton22, jScrollPane8 and jScrollPane10 are pinned at 107. The final gap of minimum 0
        // and maximum Short.MAX_VALUE takes up spare width on the right.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jSeparator1)
                    .addComponent(jSeparator2)
                    .addComponent(jLabel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLabel8, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jButton7)
                        .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jButton8))
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(Alignment.TRAILING, false)
                                    .addComponent(jScrollPane1, Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                                    .addComponent(jButton1, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(jButton2, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(jLabel2, Alignment.LEADING))
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                                    .addComponent(jLabel3)
                                    .addComponent(jButton3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(jButton4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                                    .addComponent(jLabel4)
                                    .addComponent(jButton5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(jButton6, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(jScrollPane3, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                    .addGroup(layout.createParallelGroup(Alignment.TRAILING, false)
                                        .addComponent(jScrollPane5, Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                                        .addComponent(jButton9, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(jButton10, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                    .addComponent(jLabel6))
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                    .addGroup(layout.createParallelGroup(Alignment.TRAILING, false)
                                        .addComponent(jScrollPane6, Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                                        .addComponent(jButton12, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(jButton11, Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 107, GroupLayout.PREFERRED_SIZE))
                                    .addComponent(jLabel7)))
                            .addGroup(layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(Alignment.TRAILING, false)
                                    .addComponent(jScrollPane7, Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                                    .addComponent(jButton13, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(jButton14, Alignment.LEADING)
                                    .addComponent(jLabel9, Alignment.LEADING))
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                                    .addComponent(jLabel10)
                                    .addComponent(jButton15, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(jButton16, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(jScrollPane8, GroupLayout.PREFERRED_SIZE, 107, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                                    .addComponent(jLabel11)
                                    .addComponent(jButton20, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(jButton19, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(jScrollPane10, GroupLayout.PREFERRED_SIZE, 107, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                    .addGroup(layout.createParallelGroup(Alignment.TRAILING, false)
                                        .addComponent(jScrollPane11, Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                                        .addComponent(jButton21, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(jButton22, Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 107, GroupLayout.PREFERRED_SIZE))
                                    .addComponent(jLabel12))
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                    .addGroup(layout.createParallelGroup(Alignment.TRAILING, false)
                                        .addComponent(jScrollPane9, Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                                        .addComponent(jButton17, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(jButton18, Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 107, GroupLayout.PREFERRED_SIZE))
                                    .addComponent(jLabel13))))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Vertically, every scroll pane is fixed at 105 high, but the columns are not all plain
        // stacks. Some panes are placed by fixed gaps: 27 or 21 drops a pane to where the label
        // row ends, and 117 (the 105 pane height plus 12) moves a column's buttons down past where
        // its pane sits. Changing the 105 height means adjusting these gaps too, or lists and
        // buttons in neighbouring columns drift out of line.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(27, 27, 27)
                        .addGroup(layout.createParallelGroup(Alignment.LEADING)
                            .addComponent(jScrollPane5, GroupLayout.PREFERRED_SIZE, 105, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jScrollPane3, GroupLayout.PREFERRED_SIZE, 105, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(layout.createSequentialGroup()
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(Alignment.TRAILING)
                            .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(jLabel7)
                                    .addGap(117, 117, 117)
                                    .addComponent(jButton11)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(jButton12))
                                .addGroup(layout.createSequentialGroup()
                                    .addGap(21, 21, 21)
                                    .addComponent(jScrollPane6, GroupLayout.PREFERRED_SIZE, 105, GroupLayout.PREFERRED_SIZE)))
                            .addGroup(layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                                    .addComponent(jLabel2)
                                    .addComponent(jLabel3)
                                    .addComponent(jLabel4)
                                    .addComponent(jLabel6))
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                    .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 105, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 105, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                                    .addComponent(jButton1)
                                    .addComponent(jButton3)
                                    .addComponent(jButton5)
                                    .addComponent(jButton10))
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                                    .addComponent(jButton2)
                                    .addComponent(jButton4)
                                    .addComponent(jButton6)
                                    .addComponent(jButton9))))))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jSeparator2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jLabel8)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.TRAILING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLabel9)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jScrollPane7, GroupLayout.PREFERRED_SIZE, 105, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jButton13)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jButton14))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLabel10)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jScrollPane8, GroupLayout.PREFERRED_SIZE, 105, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jButton15)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jButton16))
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                            .addGap(21, 21, 21)
                            .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(jScrollPane11, GroupLayout.PREFERRED_SIZE, 105, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jScrollPane10, GroupLayout.PREFERRED_SIZE, 105, GroupLayout.PREFERRED_SIZE)))
                        .addGroup(layout.createParallelGroup(Alignment.TRAILING)
                            .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(jLabel13)
                                    .addGap(117, 117, 117)
                                    .addComponent(jButton18)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(jButton17))
                                .addGroup(layout.createSequentialGroup()
                                    .addGap(21, 21, 21)
                                    .addComponent(jScrollPane9, GroupLayout.PREFERRED_SIZE, 105, GroupLayout.PREFERRED_SIZE)))
                            .addGroup(layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                                    .addComponent(jLabel11)
                                    .addComponent(jLabel12))
                                .addGap(117, 117, 117)
                                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                                    .addComponent(jButton20)
                                    .addComponent(jButton22))
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                                    .addComponent(jButton19)
                                    .addComponent(jButton21))))))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jButton7)
                    .addComponent(jButton8))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // pack sizes the dialog from the layout's preferred sizes. Because the dialog is not
        // resizable, this stays its size, and the constructor's center call runs after this point.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Shovel column of the always group: adds to jList1.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        addID(jList1);
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Cancel leaves configCompound untouched, and the edited models are dropped with the dialog.
     */
    private void jButton8ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
        dispose();
    }//GEN-LAST:event_jButton8ActionPerformed

    private void jButton2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        removeID(jList1);
    }//GEN-LAST:event_jButton2ActionPerformed

    private void jButton3ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        addID(jList2);
    }//GEN-LAST:event_jButton3ActionPerformed

    private void jButton4ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        removeID(jList2);
    }//GEN-LAST:event_jButton4ActionPerformed

    private void jButton5ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        addID(jList3);
    }//GEN-LAST:event_jButton5ActionPerformed

    private void jButton6ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        removeID(jList3);
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Bound to jButton10, which sits above jButton9 in the sword column, so adding here goes to
     * jList5.
     */
    private void jButton10ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton10ActionPerformed
        addID(jList5);
    }//GEN-LAST:event_jButton10ActionPerformed

    private void jButton9ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed
        removeID(jList5);
    }//GEN-LAST:event_jButton9ActionPerformed

    private void jButton11ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton11ActionPerformed
        addID(jList6);
    }//GEN-LAST:event_jButton11ActionPerformed

    private void jButton12ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton12ActionPerformed
        removeID(jList6);
    }//GEN-LAST:event_jButton12ActionPerformed

    private void jButton13ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton13ActionPerformed
        addID(jList7);
    }//GEN-LAST:event_jButton13ActionPerformed

    private void jButton14ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton14ActionPerformed
        removeID(jList7);
    }//GEN-LAST:event_jButton14ActionPerformed

    private void jButton15ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton15ActionPerformed
        addID(jList8);
    }//GEN-LAST:event_jButton15ActionPerformed

    private void jButton16ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton16ActionPerformed
        removeID(jList8);
    }//GEN-LAST:event_jButton16ActionPerformed

    /**
     * Bound to jButton20 in the pickaxe column of the never group, which shows jList10.
     */
    private void jButton20ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton20ActionPerformed
        addID(jList10);
    }//GEN-LAST:event_jButton20ActionPerformed

    private void jButton19ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton19ActionPerformed
        removeID(jList10);
    }//GEN-LAST:event_jButton19ActionPerformed

    private void jButton22ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton22ActionPerformed
        addID(jList11);
    }//GEN-LAST:event_jButton22ActionPerformed

    private void jButton21ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton21ActionPerformed
        removeID(jList11);
    }//GEN-LAST:event_jButton21ActionPerformed

    /**
     * jList9 is the list under the last Shears label, so this adds to shearsNever once OK is
     * pressed.
     */
    private void jButton18ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton18ActionPerformed
        addID(jList9);
    }//GEN-LAST:event_jButton18ActionPerformed

    private void jButton17ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton17ActionPerformed
        removeID(jList9);
    }//GEN-LAST:event_jButton17ActionPerformed

    /**
     * Writes each model back with a, under the same key the constructor read it from, after
     * converting it to an int array. If a model held a non-Integer element, ClassCastException
     * would stop this method before dispose, leaving the dialog open with the earlier a calls
     * already made.
     */
    private void jButton7ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        parent.configCompound.l("toolOverrides").l("toolAlways").a("shovelAlways", defaultListModelToIntArray(jList1.getModel()));
        parent.configCompound.l("toolOverrides").l("toolAlways").a("axeAlways", defaultListModelToIntArray(jList2.getModel()));
        parent.configCompound.l("toolOverrides").l("toolAlways").a("pickaxeAlways", defaultListModelToIntArray(jList3.getModel()));
        parent.configCompound.l("toolOverrides").l("toolAlways").a("swordAlways", defaultListModelToIntArray(jList5.getModel()));
        parent.configCompound.l("toolOverrides").l("toolAlways").a("shearsAlways", defaultListModelToIntArray(jList6.getModel()));
        // The never group uses the same list-to-key pairing as the constructor: jList10 goes to
        // pickaxeNever and jList9 to shearsNever.
        parent.configCompound.l("toolOverrides").l("toolNever").a("shovelNever", defaultListModelToIntArray(jList7.getModel()));
        parent.configCompound.l("toolOverrides").l("toolNever").a("axeNever", defaultListModelToIntArray(jList8.getModel()));
        parent.configCompound.l("toolOverrides").l("toolNever").a("pickaxeNever", defaultListModelToIntArray(jList10.getModel()));
        parent.configCompound.l("toolOverrides").l("toolNever").a("swordNever", defaultListModelToIntArray(jList11.getModel()));
        parent.configCompound.l("toolOverrides").l("toolNever").a("shearsNever", defaultListModelToIntArray(jList9.getModel()));
        // Disposing after all ten writes returns control to the code that made this modal dialog
        // visible.
        dispose();
    }//GEN-LAST:event_jButton7ActionPerformed

    // Variables declaration//GEN-BEGIN:variables
    private JButton jButton1;
    private JButton jButton10;
    private JButton jButton11;
    private JButton jButton12;
    private JButton jButton13;
    private JButton jButton14;
    private JButton jButton15;
    private JButton jButton16;
    private JButton jButton17;
    private JButton jButton18;
    private JButton jButton19;
    private JButton jButton2;
    private JButton jButton20;
    private JButton jButton21;
    private JButton jButton22;
    private JButton jButton3;
    private JButton jButton4;
    private JButton jButton5;
    private JButton jButton6;
    /**
     * The OK button, wired to jButton7ActionPerformed.
     */
    private JButton jButton7;
    /**
     * The Cancel button, wired to jButton8ActionPerformed.
     */
    private JButton jButton8;
    private JButton jButton9;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    /**
     * Shovel column of the always group, loaded from and saved to shovelAlways.
     */
    private JList jList1;
    /**
     * Pickaxe column of the never group, key pickaxeNever.
     */
    private JList jList10;
    /**
     * Sword column of the never group, key swordNever.
     */
    private JList jList11;
    /**
     * Axe column of the always group, key axeAlways.
     */
    private JList jList2;
    /**
     * Pickaxe column of the always group, key pickaxeAlways.
     */
    private JList jList3;
    /**
     * Sword column of the always group, key swordAlways.
     */
    private JList jList5;
    /**
     * Shears column of the always group, key shearsAlways.
     */
    private JList jList6;
    /**
     * Shovel column of the never group, key shovelNever.
     */
    private JList jList7;
    /**
     * Axe column of the never group, key axeNever.
     */
    private JList jList8;
    /**
     * Shears column of the never group, key shearsNever.
     */
    private JList jList9;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane10;
    private JScrollPane jScrollPane11;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JScrollPane jScrollPane5;
    private JScrollPane jScrollPane6;
    private JScrollPane jScrollPane7;
    private JScrollPane jScrollPane8;
    private JScrollPane jScrollPane9;
    private JSeparator jSeparator1;
    private JSeparator jSeparator2;
    // End of variables declaration//GEN-END:variables
}
