package model;

public class Reponse {
	
	private int id;
	private String libelle;
	private boolean vraie;

	/**
	 * @describe réponse
	 * 
	 * @param libelle Libellé de la réponse
	 * @param vraie True si la réponse est une bonne réponse sinon False
	 */
	public Reponse(String libelle, boolean vraie) {
		this.libelle = libelle;
		this.vraie = vraie;
		// There is no hashCode override here, so this is the identity hash, which can repeat
		// across instances.
		id = this.hashCode();
	}
	
	/**
	 * @describe réponse
	 * Ce constructeur permet un affectation d'un id dès la création de l'objet.
	 * Si l'id vaut 0, le hashCode de l'objet est utilisé comme id.
	 * 
	 * @param libelle Libellé de la réponse
	 * @param vraie True si la réponse est une bonne réponse sinon False
	 * @param id L'identifiant de la réponse
	 */
	public Reponse(String libelle, boolean vraie, int id) {
		this.libelle = libelle;
		this.vraie = vraie;
		if (id == 0){
			this.id = hashCode();
		}
		else {
			this.id = id;
		}
	}

	public String getLibelle() {
		return libelle;
	}

	public void setLibelle(String libelle) {
		this.libelle = libelle;
	}

	public boolean isVraie() {
		return vraie;
	}

	public void setVraie(boolean vraie) {
		this.vraie = vraie;
	}
	
	public int getId() {
		return this.id;
	}
	
	/**
	 * Returns the first question of the QCM holding this exact answer instance (equals is not
	 * overridden), or null.
	 */
	public Question getQuestion(QCM qcm) {
		int i = 0; int j = 0;
		boolean done = false;
		while(!done && i<qcm.getQuestions().size()) {
			j = 0;
			while(!done && j<qcm.getQuestions().get(i).getReponses().size()) {
				if(equals(qcm.getQuestions().get(i).getReponses().get(j))) {
					done = true;
				}
				j++;
			}
			i++;
		}
		// done tells found from exhausted; when found, i is one past the question that holds it.
		if(done) {
			return qcm.getQuestions().get(i-1);
		}
		else {
			return null;
		}
	}

}
