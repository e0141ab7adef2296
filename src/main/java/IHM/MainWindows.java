/*
 * A Swing grid of labels, one per cell, that redraws the board from its text snapshot. update
 * keeps the part of displayMap before ":U:", matches the cells in order and sets each label's
 * background from the first field and its text from the unit and structure fields. The constructor
 * builds the labels before calling update, so update can assume the array is full.
 */
package IHM;

import Game.GameManager;

import java.awt.Color;
import java.awt.GridLayout;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

// the board as displayMap gives it: a cell's terrain colour, its unit's letter and owner, its structure
public class MainWindows extends JFrame {

	/**
	 * Four fields: three single word characters, then a signed number, which is shown after the
	 * unit letter.
	 */
	private static final Pattern CELL = Pattern.compile("\\[(\\w),(\\w),(\\w),(-?\\d+)\\]");
	private static final Map<String, Color> COLOURS = Map.of("F", new Color(34, 120, 34), "P",
			new Color(170, 215, 110), "M", Color.GRAY, "R", new Color(70, 130, 220));

	private GameManager board;
	private JLabel[] cells;

	public MainWindows(GameManager board, int size) {
		super("Server 20x20");
		this.board = board;
		cells = new JLabel[size * size];
		setLayout(new GridLayout(size, size));
		for (int i = 0; i < cells.length; i++) {
			cells[i] = new JLabel("", SwingConstants.CENTER);
			cells[i].setOpaque(true);
			add(cells[i]);
		}
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setSize(40 * size, 40 * size);
		update();
		setVisible(true);
	}

	public void update() {
		// The split and the GameManager call run on the caller's thread; only the label changes go
		// to the Swing event thread.
		String map = board.displayMap().split(":U:")[0];
		SwingUtilities.invokeLater(() -> {
			Matcher m = CELL.matcher(map);
			// Stops at whichever runs out first, labels or matches, so a short snapshot leaves the
			// later labels as they were.
			for (int i = 0; i < cells.length && m.find(); i++) {
				// "O" shows no unit, otherwise the letter and the number, e.g. S and 0 give "S0";
				// trim drops the space when either half is empty.
				String unit = m.group(2).equals("O") ? "" : m.group(2) + m.group(4);
				String struct = m.group(3).equals("N") ? "" : m.group(3);
				cells[i].setBackground(COLOURS.get(m.group(1)));
				cells[i].setText((unit + " " + struct).trim());
			}
		});
	}
}
