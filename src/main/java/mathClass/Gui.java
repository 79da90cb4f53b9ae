/*
 * Shows a Swing window that lists the powers x^z for each x from 0 up to a bound. The bound and
 * exponent fields store their parsed integers in the shared fields s and z only when they lose
 * focus. The run button calls izpis, which reads those fields and fills the text pane. The clear
 * button empties the pane and puts the exponent back to 2.
 */
package mathClass;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class Gui extends JFrame {
	
	private static final long serialVersionUID = -8681369673187018260L;
	private JPanel contentPane;
	JTextPane output = new JTextPane();
	/**
	 * Loop counter shared with izpis; it must be 0 when izpis starts, and izpis restores that
	 * after each run.
	 */
	int x = 0;
	/**
	 * Upper bound, set only when the bound field loses focus; until then it is 0, so a run prints
	 * just 0^2 = 0.
	 */
	int s;
	int z = 2;
	private JTextField bound;
	private JTextField exponent;
	
	public static void main(String[] args) {
		
		EventQueue.invokeLater(new Runnable() {
			
			public void run() {
				
				try {
					Gui frame = new Gui();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
		});
		
	}
	
	public void izpis() {
		
		if (!output.getText().equals("")) {
			output.setText("");
		}

		// lists x^z for every x from 0 up to s
		while (x <= s) {

			int rez = (int) Math.pow(x, z);
			String o_rez = Integer.toString(rez);
			System.out.println(o_rez);
			
			output.setText(output.getText() + x + "^" + z + " = " + o_rez + " \n");
			x = x + 1;

		}

		System.out.println("x = " + x + ", s = " + s);
		// Without this reset the next click would start past s and print nothing.
		x = 0;
	
	}
	
	public void clear() {
		
		output.setText("");
		exponent.setText("2");
		// z is set directly because setText fires no focusLost, so the field and z would otherwise
		// disagree.
		z = 2;
		
	}
		
	public Gui() {
		
		setIconImage(Toolkit.getDefaultToolkit().getImage(Gui.class.getResource("/mathClass/icon.png")));
		setTitle("potence \u0161tevil");
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 450, 300);
		// Centres the window, replacing the 100, 100 position set just above.
		setLocationRelativeTo(null);
		
		contentPane = new JPanel();
		contentPane.setBackground(Color.DARK_GRAY);
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);
		
		JButton run = new JButton("za\u017eeni");
		run.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				
				izpis();
				
			}
		});
		run.setBounds(39, 10, 89, 23);
		contentPane.add(run);
		
		output.setForeground(Color.WHITE);
		output.setBackground(Color.DARK_GRAY);
		
		JScrollPane scrollPane = new JScrollPane(output);
		scrollPane.setBounds(28, 44, 366, 206);
		contentPane.add(scrollPane);
		scrollPane.setViewportView(output);
		scrollPane.setOpaque(true);
		scrollPane.setBorder(BorderFactory.createEmptyBorder());
		
		bound = new JTextField();
		bound.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				
				// A non-integer entry throws NumberFormatException here and s keeps its previous
				// value.
				s = Integer.parseInt(bound.getText());
				System.out.println(s);
				
			}
		});
		bound.setBounds(148, 11, 89, 23);
		contentPane.add(bound);
		bound.setColumns(10);
		
		exponent = new JTextField();
		exponent.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				
				z = Integer.parseInt(exponent.getText());
				System.out.println(z);
				
			}
		});
		exponent.setText("2");
		exponent.setBounds(248, 10, 23, 22);
		contentPane.add(exponent);
		exponent.setColumns(10);
		
		JLabel label = new JLabel("^");
		label.setForeground(Color.WHITE);
		label.setBackground(Color.WHITE);
		label.setFont(new Font("Tahoma", Font.PLAIN, 13));
		label.setBounds(238, 13, 46, 14);
		contentPane.add(label);
		
		JButton clear = new JButton("C");
		clear.setHorizontalAlignment(SwingConstants.LEADING);
		clear.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				
				clear();
				
			}
		});
		clear.setBounds(281, 10, 46, 23);
		contentPane.add(clear);

	}
}
