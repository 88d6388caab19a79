/*
 * Lets the connected teacher delete their own sessions. Each pass of the loop shows a numbered
 * list, reads a choice and asks for confirmation before removing the session. Entering 0 throws
 * InputDone, which ends the loop. Bad input shows the valid range and asks again.
 */
package controller.console.enseignant;

import java.util.ArrayList;
import java.util.InputMismatchException;
import java.util.Scanner;

import model.Enseignant;
import model.Session;
import model.list.HandlerSessions;

import view.console.enseignant.Session_Suppression;

public class Session_SuppressionControle {
	
	
	/**
	 * Used only as a signal from getSession to the constructor's loop that the user entered 0.
	 */
	private class InputDone extends Exception {
		private static final long serialVersionUID = 1L;
	}
	
	
	
	private Scanner sc;
	
	private ArrayList<Session> liste_sessions;
	
	/**
	 * The unfiltered list that was passed in, kept so a deletion also reaches the list that is
	 * saved.
	 */
	private ArrayList<Session> liste_database;
	
	private Session session;
	
	
	
	public Session_SuppressionControle(ArrayList<Session> liste_sessions, Enseignant e_connected) {
		boolean done = false;
		this.liste_database = liste_sessions;
		this.liste_sessions = HandlerSessions.getOwn(e_connected, liste_sessions);
		this.sc = new Scanner(System.in);
		
		Session_Suppression.trigger();
		while (!done) {
			Session_Suppression.showSessions(this.liste_sessions);
			try {
				this.getSession();
				Session_Suppression.areYouSure(this.session);
				// Any answer not starting with "o" or "O", including an empty line, keeps the
				// session and shows the list again.
				if (this.getAreYouSure()) {
					this.removeSession();
					Session_Suppression.removeSession(this.session);
				}
			} catch (InputMismatchException e) {
				Session_Suppression.fail(0, this.liste_sessions.size());
			} catch (InputDone e) {
				done = true;
			}
		}
	}
	
	
	
	private void getSession() throws InputMismatchException, InputDone {
		String str_input = this.sc.nextLine();
		try {
			int input = Integer.parseInt(str_input);
			// With 3 sessions, "4" or "-1" raise InputMismatchException, "0" raises InputDone, and
			// "2" selects index 1.
			if (input < 0 || input > this.liste_sessions.size()) {
				throw new InputMismatchException();
			} else if (input == 0) {
				throw new InputDone();
			}
			
			this.session = this.liste_sessions.get(input-1);
		} catch (NumberFormatException e) {
			// Non-numeric text gets the same error message as an out-of-range number.
			throw new InputMismatchException();
		}
	}
	
	private boolean getAreYouSure() {
		String input = this.sc.nextLine();
		if (input.startsWith("o") || input.startsWith("O")) { 
			// Voulez vous confirmer ? y/n (oui/non en français)
			// i.e: inputs valides: "o", "oui", "Oui", "ouais"
			return true;
		}
		return false;
	}
	
	
	private void removeSession() {
		// Removes from the list returned by getOwn, whose positions the menu shows, and from the
		// database's list, which is saved.
		this.liste_sessions.remove(this.session);
		this.liste_database.remove(this.session);
	}
	
	
	public void updateDatabase() {
		Session_Suppression.updateDatabase();
	}
	

}
