/*
 * Runs the teacher's session menu as a loop: each pass shows the menu, reads a choice from 0 to 3
 * and hands off to the creation, modification or deletion controller. All three work on the
 * session handler and lists taken from the same Database. Choice 0 ends the loop, after which
 * updateDatabase passes the save to the handler.
 */
package controller.console.enseignant;

import controller.Database;

import java.util.InputMismatchException;
import java.util.Scanner;

import model.Enseignant;
import model.list.HandlerSessions;

import view.console.enseignant.Session_Gestion;

public class Session_GestionControle {


	private HandlerSessions hSess;

	private Scanner sc;
	private int input;

	
	public Session_GestionControle(Database d, Enseignant e_connected) {
		this.hSess = d.getSessions();
		
		boolean done = false;
		this.sc = new Scanner(System.in);
		
		while (!done) {
			try {
				Session_Gestion.trigger();
				this.askInput();
			} catch (InputMismatchException e) {
				Session_Gestion.fail();
				// Skips the dispatch, because input may still hold an out-of-range value read
				// before the exception, such as 5, which would otherwise fall into the deletion
				// branch.
				continue;
			}
			
			if (this.input == 0) {
				done = true;
			} else if (this.input == 1) {
				Session_CreationControle scc = new Session_CreationControle(d.getListePromotions(), d.getListeModules(), d.getListeQCM(), e_connected);
				scc.addToDatabase(this.hSess);
			} else if (this.input == 2) {
				Session_ModificationControle smc = new Session_ModificationControle(this.hSess.getListe(), d.getListePromotions(), d.getListeModules(), d.getListeQCM(), e_connected);
				smc.updateDatabase();
			} else { // input == 3
				Session_SuppressionControle ssc = new Session_SuppressionControle(this.hSess.getListe(), e_connected);
				ssc.updateDatabase();
			}
		}
	}
	
	
	private void askInput() throws InputMismatchException {
		if (!this.sc.hasNextInt()) {
			this.sc.nextLine(); // Entrée non numérique -> consommer la ligne
			throw new InputMismatchException();
		}
		this.input = this.sc.nextInt();
		// Drops the rest of the line after the number, so the next read starts on a fresh line.
		this.sc.nextLine();
		if (this.input < 0 || this.input > 3) {
			throw new InputMismatchException();
		}
	}
	
	
	public void updateDatabase(Database d) {
		this.hSess.updateDatabase();
		Session_Gestion.updateDatabase();
	}
	
	
	
}
