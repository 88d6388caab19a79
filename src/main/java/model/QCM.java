package model;

import java.util.ArrayList;

public class QCM {

	private String libelle;
	/**
	 * A private QCM is seen only by its creator; a public one by all teachers.
	 */
	private boolean prive;
	private Enseignant createur;
	private ArrayList<Question> questions;
	
	public QCM(String libelle, boolean prive, Enseignant createur, ArrayList<Question> questions) {
		this.libelle = libelle;
		this.prive = prive;
		this.createur = createur;
		this.questions = questions;
	}

	public String getLibelle() {
		return libelle;
	}

	public void setLibelle(String libelle) {
		this.libelle = libelle;
	}

	public boolean isPrive() {
		return prive;
	}

	public void setPrive(boolean prive) {
		this.prive = prive;
	}

	public Enseignant getCreateur() {
		return createur;
	}

	public ArrayList<Question> getQuestions() {
		return questions;
	}
	
	/**
	 * Number of true answers over all the questions.
	 */
	public int countReponsesVraies() {
		int count = 0;
		for(int i = 0; i < questions.size(); i++) {
			for(int j = 0; j < questions.get(i).getReponses().size(); j++) {
				if(questions.get(i).getReponses().get(j).isVraie()) {
					count++;
				}
			}
		}
		return count;
	}
	
	/**
	 * The answer with this id in any of the questions, or null.
	 */
	public Reponse getReponse(int id) {
		for(int i = 0; i < questions.size(); i++) {
			for(int j = 0; j < questions.get(i).getReponses().size(); j++) {
				if(questions.get(i).getReponses().get(j).getId() == id) {
					return questions.get(i).getReponses().get(j);
				}
			}
		}
		return null;
	}

}
