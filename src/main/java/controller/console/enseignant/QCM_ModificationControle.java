/*
 * Edits QCMs owned by the teacher or public through nested console menus: the QCM list, one QCM's
 * questions, one question's answers, then one answer's fields. Each level loops until its own 0.
 * InputDone leaves the current level and EditElse redraws it after a change. Changes are made
 * through setters and list operations on the chosen objects, and saving is left to the caller of
 * the QCM management menu.
 */
package controller.console.enseignant;

import java.util.ArrayList;
import java.util.InputMismatchException;
import java.util.Scanner;

import model.Enseignant;
import model.QCM;
import model.Question;
import model.Reponse;
import model.list.HandlerQCM;

import view.console.enseignant.QCM_Creation;
import view.console.enseignant.QCM_Modification;

public class QCM_ModificationControle {
	private Scanner sc;
	/**
	 * The filtered list from getOwnAndPublic; menu numbers index it from 1.
	 */
	private ArrayList<QCM> liste_qcm;
	/**
	 * The QCM being edited, set by getQCM before editQCM runs.
	 */
	private QCM qcm;
	
	/**
	 * Signals leaving the current menu level and is caught by that level's loop.
	 */
	private class InputDone extends Exception {
		private static final long serialVersionUID = 1L;
	}
	
	/**
	 * Signals that an edit was made without choosing a sub-item, so the level just redraws.
	 */
	private class EditElse extends Exception {
		private static final long serialVersionUID = 1L;
	}
	
	public QCM_ModificationControle(ArrayList<QCM> liste_qcm, Enseignant e_connected) {
		boolean done = false;
		this.liste_qcm = HandlerQCM.getOwnAndPublic(e_connected, liste_qcm);
		sc = new Scanner(System.in);
		
		QCM_Modification.trigger();
		
		while(!done) {
			QCM_Modification.showQCM(this.liste_qcm);
			
			try {
				getQCM();
				editQCM();
			} catch(InputMismatchException e) {
				// Bad input keeps the list menu open; only 0 ends it, through InputDone.
				QCM_Modification.fail(0, this.liste_qcm.size());
			} catch (InputDone e) {
				done = true;
			}
		}
		
	}
	
	private void getQCM() throws InputMismatchException, InputDone {
		String str_input = sc.nextLine();
		
		try {
			// A non-numeric line raises NumberFormatException, which is rethrown below as
			// InputMismatchException so one catch handles both cases.
			int input = Integer.parseInt(str_input);
			
			if(input < 0 || input > this.liste_qcm.size()) {
				throw new InputMismatchException();
			} else if(input == 0) {
				throw new InputDone();
			} else {
				qcm = this.liste_qcm.get(input-1);
			}
		} catch(NumberFormatException e) {
			throw new InputMismatchException();
		}
	}
	
	private void editQCM() {
		boolean done = false;
		
		while(!done) {
			try {
				QCM_Modification.showQuestions(this.qcm);
				Question q = askQuestion();
				editQuestion(q);
			} catch(InputDone e) {
				done = true;
			} catch(InputMismatchException e) {
				QCM_Modification.fail(0, this.qcm.getQuestions().size()+3);
			} catch(EditElse ee) {
				//Modification du QCM faite, on réaffiche les questions
			}
		}
	}
	
	private Question askQuestion() throws InputDone, EditElse {
		String str_input = sc.nextLine();

		try {
			int input = Integer.parseInt(str_input);
			
			// The numbers are 0 back, 1 rename, 2 toggle privacy, 3 add a question, and 4 and up
			// pick a question. With 5 questions the range is 0..8, and 4 picks index 0.
			if(input < 0 || input > this.qcm.getQuestions().size()+3) {
				throw new InputMismatchException();
			} else if(input == 0) {
				throw new InputDone();
			} else if(input == 1) {
				QCM_Modification.askLibelle();
				askLibQCM();
				throw new EditElse();
			} else if (input == 2) {
				this.qcm.setPrive(!this.qcm.isPrive());
				QCM_Modification.tellPrive(this.qcm.isPrive());
				throw new EditElse();
			} else if(input == 3) {
				QCM_Modification.addQuestion(this.qcm.getQuestions().size()+1);
				addQuestion();
				throw new EditElse();
			} else {
				return this.qcm.getQuestions().get(input-4);
			}
		} catch(NumberFormatException e) {
			throw new InputMismatchException();
		}
	}
	
	/**
	 * InputDone is caught inside, so it only ends this loop and returns to the question list.
	 */
	private void editQuestion(Question q) throws InputDone {
		boolean done = false;
		
		while(!done) {
			try {
				QCM_Modification.showReponses(q);
				Reponse r = askReponse(q);
				editReponse(r, q);
			} catch(InputDone e) {
				done = true;
			} catch(InputMismatchException e) {
				QCM_Modification.fail(0, q.getReponses().size()+3);
			} catch(EditElse ee) {
				//Modification de la question faite, on réaffiche les réponses
			}
		}
	}
	
	private Reponse askReponse(Question q) throws InputDone, EditElse {
		String str_input = sc.nextLine();

		try {
			int input = Integer.parseInt(str_input);
			
			// The numbers are 0 back, 1 delete this question, 2 add an answer, 3 rename the
			// question, and 4 and up pick the answer at index input-4.
			if(input < 0 || input > q.getReponses().size()+3) {
				throw new InputMismatchException();
			} else if(input == 0) {
				throw new InputDone();
			} else if(input == 1) {
				QCM_Modification.removeQuestion(q);
				this.qcm.getQuestions().remove(q);
				// Leaves the answer menu, because the question no longer belongs to the QCM.
				throw new InputDone();
			} else if (input == 2) {
				QCM_Modification.addReponse(q.getReponses().size()+1);
				q.getReponses().add(addReponse());
				throw new EditElse();
			} else if(input == 3) {
				QCM_Modification.askQuestion();
				askLibQuestion(q);
				throw new EditElse();
			} else {
				return q.getReponses().get(input-4);
			}
		} catch(NumberFormatException e) {
			throw new InputMismatchException();
		}
	}
	
	private void editReponse(Reponse r, Question q) throws InputDone {
		boolean done = false;
		
		while(!done) {
			try {
				QCM_Modification.editReponse(r);
				askField(r, q);
			} catch(InputDone e) {
				done = true;
			} catch(InputMismatchException e) {
				QCM_Modification.fail(-1, 2);
			}
		}
	}
	
	/**
	 * Unlike the other prompts this reads with nextInt. hasNextInt is checked first so that a
	 * non-number's line is still consumed.
	 */
	private void askField(Reponse r, Question q) throws InputDone {
		//On consomme la ligne même si elle n'est pas un entier
		if(!sc.hasNextInt()) {
			sc.nextLine();
			throw new InputMismatchException();
		}
		int input = sc.nextInt();
		sc.nextLine();
		
		// The numbers are -1 delete the answer and go back, 0 back, 1 rename, and 2 toggle
		// correct.
		if(input < -1 || input > 2) {
			throw new InputMismatchException();
		} else if(input == -1) {
			QCM_Modification.removeReponse(r);
			q.getReponses().remove(r);
			throw new InputDone();
		} else if(input == 0) {
			throw new InputDone();
		} else if(input == 1) {
			QCM_Modification.askReponse();
			askLibReponse(r);
		} else if(input == 2){
			r.setVraie(!r.isVraie());
			QCM_Modification.tellVraie(r.isVraie());
		}
	}
	
	private void askLibQCM() {
		String input = sc.nextLine();
		this.qcm.setLibelle(input);
	}
	
	private void askLibQuestion(Question q) {
		String input = sc.nextLine();
		q.setLibelle(input);
	}

	private void askLibReponse(Reponse r) {
		String input = sc.nextLine();
		r.setLibelle(input);
	}
	
	/**
	 * Runs the same loop as in QCM creation, so the question gets at least one answer. The new
	 * question is appended last, matching the number shown before it.
	 */
	private void addQuestion() {
		ArrayList<Reponse> lReponses = new ArrayList<Reponse>();
		int count_r = 0;
		
		String libelle_qu = sc.nextLine();
		boolean done = false;
		
		while(!done) {
			count_r++;
			QCM_Creation.showReponses(libelle_qu, lReponses);
			QCM_Modification.addReponse(count_r);
			lReponses.add(addReponse());
			QCM_Modification.askDoneReponse();
			done = !askBoolean();
		}
		
		this.qcm.getQuestions().add(new Question(libelle_qu, lReponses));
	}
	
	private Reponse addReponse() {
		boolean vraie = false;
		
		String libelle_r = sc.nextLine();
		QCM_Creation.askVraie();
		vraie = askBoolean();
		
		return new Reponse(libelle_r, vraie);
	}
	
	private boolean askBoolean() {
		String input = sc.nextLine();
		
		// Yes only when the line starts with o or O.
		if(input.startsWith("o") || input.startsWith("O")) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Only shows a message; nothing is written here.
	 */
	public void updateDatabase() {
		QCM_Modification.updateDatabase();
	}
}
