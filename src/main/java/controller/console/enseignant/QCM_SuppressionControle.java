/*
 * Deletes QCMs owned by the teacher or public. Each pass lists them, reads a 1-based number or 0
 * to leave, and asks for confirmation. On yes, it removes the QCM from both the filtered list and
 * the database's list. Any answer not starting with o or O cancels and returns to the list.
 */
package controller.console.enseignant;

import java.util.ArrayList;
import java.util.InputMismatchException;
import java.util.Scanner;

import model.Enseignant;
import model.QCM;
import model.list.HandlerQCM;

import view.console.enseignant.QCM_Suppression;

public class QCM_SuppressionControle {
	private Scanner sc;
	private ArrayList<QCM> liste_qcm;
	/**
	 * The handler's own list, passed in by the management menu. Removing from it is what makes the
	 * deletion saved later.
	 */
	private ArrayList<QCM> liste_database;
	private QCM qcm;
	
	private class InputDone extends Exception {
		private static final long serialVersionUID = 1L;
	}
	
	public QCM_SuppressionControle(ArrayList<QCM> liste_qcm, Enseignant e_connected) {
		boolean done = false;
		this.liste_database = liste_qcm;
		this.liste_qcm = HandlerQCM.getOwnAndPublic(e_connected, liste_qcm);
		sc = new Scanner(System.in);
		
		QCM_Suppression.trigger();
		
		while(!done) {
			QCM_Suppression.showQCM(this.liste_qcm);
			
			try {
				getQCM();
				QCM_Suppression.areYouSure(this.qcm);
				if(getAreYouSure()) {
					removeQCM();
					// The view receives the QCM after its removal, so it still has the QCM's
					// details to show.
					QCM_Suppression.removeQCM(this.qcm);
				}
			} catch(InputMismatchException e) {
				// Invalid numbers keep the menu open; 0 ends it through InputDone.
				QCM_Suppression.fail(0, this.liste_qcm.size());
			} catch(InputDone e) {
				done = true;
			}
		}
		
	}
	
	private void getQCM() throws InputMismatchException, InputDone {
		String str_input = sc.nextLine();
		
		try {
			int input = Integer.parseInt(str_input);
			
			if(input < 0 || input > liste_qcm.size()) {
				throw new InputMismatchException();
			} else if(input == 0) {
				throw new InputDone();
			} else {
				qcm = liste_qcm.get(input-1);
			}
		} catch(NumberFormatException e) {
			throw new InputMismatchException();
		}
	}

	private boolean getAreYouSure() {
		String input = sc.nextLine();
		
		if(input.startsWith("o") || input.startsWith("O")) {
			return true;
		} else {
			return false;
		}
	}
	
	private void removeQCM() {
		// Removes from liste_qcm, the list built by getOwnAndPublic, whose numbering shifts on the
		// next display, and from the database's list, which is saved.
		liste_qcm.remove(qcm);
		liste_database.remove(qcm);
	}
	
	public void updateDatabase() {
		// Only shows a message; saving is done by the management menu's updateDatabase.
		QCM_Suppression.updateDatabase();
	}
}
