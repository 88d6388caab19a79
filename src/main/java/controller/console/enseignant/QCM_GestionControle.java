/*
 * Runs the QCM management menu: 0 leaves, 1 creates, 2 edits and 3 deletes a QCM. Every action
 * works on the list held by the database's QCM handler. Nothing is written out until the caller
 * invokes updateDatabase after the menu returns.
 */
package controller.console.enseignant;

import controller.Database;

import java.util.InputMismatchException;
import java.util.Scanner;

import model.Enseignant;
import model.list.HandlerQCM;

import view.console.enseignant.QCM_Gestion;

public class QCM_GestionControle {
	/**
	 * Shared with the sub-controllers: creation adds to its list and deletion removes from it.
	 */
	private HandlerQCM hQCM;
	private Scanner sc;
	
	private int input;
	
	public QCM_GestionControle(Database d, Enseignant e_connected) {
		hQCM = d.getQcms();
		boolean done = false;
		sc = new Scanner(System.in);
		while(!done) {
			try{
				// The menu is redrawn on each pass, including after an invalid choice.
				QCM_Gestion.trigger();
				askInput();
				
				if(input == 0) {
					done = true;
				} else if(input == 1) {
					QCM_CreationControle qcc = new QCM_CreationControle(e_connected);
					qcc.addToDatabase(hQCM);
				} else if(input == 2) {
					QCM_ModificationControle qmc = new QCM_ModificationControle(hQCM.getListe(), e_connected);
					qmc.updateDatabase();
				} else {
					// Only 3 reaches here; the other values are handled above or rejected by
					// askInput.
					QCM_SuppressionControle qsc = new QCM_SuppressionControle(hQCM.getListe(), e_connected);
					qsc.updateDatabase();
				}
			} catch(InputMismatchException e) {
				QCM_Gestion.fail();
			}
		}
	}
	
	private void askInput() throws InputMismatchException {
		//On consomme la ligne même si elle n'est pas un entier
		if(!sc.hasNextInt()) {
			sc.nextLine();
			throw new InputMismatchException();
		}
		input = sc.nextInt();
		sc.nextLine();
		if(input < 0 || input > 3)
			throw new InputMismatchException();
	}
	
	/**
	 * Writes out every change made since this menu was opened, and the sessions, which name
	 * their QCM by libellé.
	 */
	public void updateDatabase(Database d) {
		hQCM.updateDatabase();
		d.getSessions().updateDatabase();
		QCM_Gestion.updateDatabase();
	}
}
