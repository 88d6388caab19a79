/*
 * Edits existing modules in place from the console. The constructor loops: it lists the modules,
 * then the user picks one by 1-based number or by libellé (0 leaves). The user then edits its
 * libellé, syllabus or parents until entering 0. Parent editing moves modules between lists the
 * same way creation does, with choice_list holding the candidates.
 */
package controller.console.administrateur;

import java.util.ArrayList;
import java.util.InputMismatchException;
import java.util.Scanner;

import model.Module;
import model.list.HandlerModules;

import view.console.administrateur.Module_Modification;

public class Module_ModificationControle {
	
	private class InputDone extends Exception {
		private static final long serialVersionUID = 1L;};
	private class ModuleNotFound extends Exception {
		private static final long serialVersionUID = 1L;};
		
	private Scanner sc;
	private ArrayList<Module> choice_list;
	private ArrayList<Module> liste_modules;
	private Module m;
	
	public Module_ModificationControle(ArrayList<Module> liste_modules) {
		this.liste_modules = liste_modules;
		this.choice_list = new ArrayList<>();
		boolean done = false;
		this.sc = new Scanner(System.in);
		Module_Modification.trigger();

		while(!done) {
			// The candidate list is refilled from the full list on each round, because choosing
			// parents removes entries from it.
			this.choice_list.clear();
			this.choice_list.addAll(this.liste_modules);
			Module_Modification.showModules(this.liste_modules);
			try {
				getModule();
				editModule();
			}
			catch(InputMismatchException e) {
				Module_Modification.fail(0, this.liste_modules.size());
			}
			catch(ModuleNotFound e) {
				Module_Modification.failLibelle();
			}
			catch(InputDone e) {
				done = true;
			}
		}
	}
	
	/**
	 * Numeric input selects by index, and any other input is looked up as a libellé. A module
	 * whose libellé is a number can therefore be chosen only by its index.
	 */
	private void getModule() throws InputMismatchException, ModuleNotFound, InputDone {
		String str_input = sc.nextLine();
		try {
			int input = Integer.parseInt(str_input);
			if(input < 0 || input > this.liste_modules.size()) {
				throw new InputMismatchException();
			}
			if(input == 0) {
				throw new InputDone();
			}
			this.m = this.liste_modules.get(input-1);
		}
		catch(NumberFormatException e) {
			this.m = HandlerModules.getModule(str_input, this.liste_modules);
			if( this.m == null)
				throw new ModuleNotFound();
		}
	}
	
	private void editModule() {
		boolean done = false;
		while(!done) {
			try {
				Module_Modification.askField(this.m);
				askField();
			} catch(InputDone e) {
				done = true;
			} catch(InputMismatchException e) {
				sc.nextLine();
				Module_Modification.fail(0, 3);
			}
		}
	}
	
	/**
	 * Out-of-range numbers throw before nextLine, just as non-numbers do from nextInt, so the
	 * catch in editModule discards the remaining line.
	 */
	private void askField() throws InputDone{
		int input = sc.nextInt();
		if(input < 0 || input > 3)
			throw new InputMismatchException();
		sc.nextLine();
		if(input == 0)
			throw new InputDone();
		else if(input == 1) {
			Module_Modification.askLibelle();
			editLibelle();
		}
		else if(input == 2) {
			Module_Modification.askSyllabus();
			editSyllabus();
		}
		else if(input == 3){
			// The module itself and its current parents are removed from the candidates, so it
			// cannot become its own parent or list the same parent twice.
			this.choice_list.remove(m);
			for(int i = 0; i < m.getPere().size(); i++) {
				this.choice_list.remove( m.getPere().get(i) );
			}
			Module_Modification.askPere(this.choice_list);
			editPere();
		}
	}

	private void editLibelle() {
		String input = sc.nextLine();
		this.m.setLibelle(input);
	}
	
	private void editSyllabus() {
		String input = sc.nextLine();
		this.m.setSyllabus(input);
	}
	
	/**
	 * Edits the list returned by getPere, then passes it back through setPere once the user enters
	 * 0.
	 */
	private void editPere() {
		ArrayList<Module> pere = m.getPere();
		boolean done = false;
		while(!done) {
			try {
				Module_Modification.askPere(this.choice_list);
				Module_Modification.currentModules(pere);
				editModules(pere);
			} catch(InputDone e) {
				done = true;
			} catch(NumberFormatException e) {
				Module_Modification.fail(pere.size()*-1, this.choice_list.size());
			}
		}
		m.setPere(pere);
	}
	
	/**
	 * Uses the same coding as creation: 3 takes the third candidate, and -1 returns the first
	 * parent (-1 becomes 0). Values below -pere.size() or above the candidate count throw
	 * NumberFormatException.
	 */
	private void editModules(ArrayList<Module> pere) throws NumberFormatException, InputDone {
		String str_input = sc.nextLine();
		int input = Integer.parseInt(str_input);
		if(input < -1*pere.size() || input > this.choice_list.size())
			throw new NumberFormatException();
		else if(input > 0) {
			input--;
			pere.add(this.choice_list.get(input));
			Module_Modification.addModule(this.choice_list.get(input));
			this.choice_list.remove(input);
		}
		else if(input < 0) {
			input++;
			input*=-1;
			this.choice_list.add(pere.get(input));
			Module_Modification.removeModule(pere.get(input));
			pere.remove(input);
		}
		else {
			throw new InputDone();
		}
	}

	public void updateDatabase() {
		Module_Modification.updateDatabase();
	}
}
