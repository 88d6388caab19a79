/*
 * Runs the student's console menu. It splits the database's sessions into ongoing and finished
 * lists once, then loops reading a number until 0. A number up to the ongoing count opens a
 * submission for that session and, if accepted, stores it. A higher number shows the student's
 * results for a finished session.
 */
package controller.console.eleve;

import controller.Database;

import java.util.ArrayList;
import java.util.InputMismatchException;
import java.util.Scanner;

import model.Eleve;
import model.Session;

import view.console.eleve.Menu;

public class MenuControle {
	private Scanner sc;
	
	private ArrayList<Session> ses_enCours;
	private ArrayList<Session> ses_fini;
	
	private int input;
	
	public MenuControle(Database d, Eleve e_connected) {
		boolean done = false;
		
		sc = new Scanner(System.in);
		ses_enCours = d.getSessions().getEnCours(true);
		ses_fini = d.getSessions().getEnCours(false);
		Menu.trigger();
		
		while(!done) {
			try {
				Menu.askSession(ses_enCours, ses_fini);
				askInput();
				
				if(input == 0) {
					done = true;
				} else if(input <= ses_enCours.size()) {
					try {
						Session_RenduControle srdc = new Session_RenduControle(e_connected, ses_enCours.get(input-1), d.getRendus().getListe());
						srdc.terminate(d.getRendus());
					} catch (Session_RenduControle.NoEntry ne) {
						//Rendu refusé, le motif a déjà été affiché
					}
				} else {
					// Finished sessions are numbered after the ongoing ones: with 2 ongoing and 3
					// finished, input 4 selects finished index 4-1-2 = 1.
					Session_ResultatControle srsc = new Session_ResultatControle(ses_fini.get(input-1-ses_enCours.size()), e_connected, d.getRendus().getListe());
					srsc.close();
				}
			} catch(InputMismatchException e) {
				// Discards the rejected line, whether nextInt refused a non-number or askInput
				// refused an out-of-range one, so the next read starts fresh.
				sc.nextLine();
				Menu.fail(0, d.getListeSessions().size());
			}
		}
	}
	
	private void askInput() throws InputMismatchException {
		input = sc.nextInt();
		
		// The valid range is 0 to the total of both lists. An out-of-range line is left unread
		// here and consumed by the caller's catch.
		if(input < 0 || input > ses_enCours.size() + ses_fini.size()) {
			throw new InputMismatchException();
		} else {
			sc.nextLine();
		}
	}
	
	public void close() {
		Menu.close();
	}
}
